/*
 * Checks the bank card screens: a list with one stored card, deleting it through a confirmation
 * dialog, adding a card through the add form, and the form's checks. The list screen is kept in a
 * controller and paused while the form runs, then resumed. This shows the list reloads on resume
 * with the new card in place of the deleted one. The form checks the agreement box first, then the
 * empty fields, and a bad card number is refused with its own message.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.account.AccountAddCompleteAty;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Bank cards: list, delete after confirming, add (then the "card added" screen). */
public class PersonBankAtyTest extends AppTestBase {

    private static ViewGroup list(PersonBankAty aty) {
        return (ViewGroup) aty.findViewById(R.id.llv_listView);
    }

    /**
     * Starts the add form and fills the holder, number and bank without submitting. The caller can
     * then change a field or the agreement box before submitting.
     */
    private static PersonAddBankCard addForm(String holder, String number, String bank) {
        PersonAddBankCard add = start(PersonAddBankCard.class);
        type(add, R.id.et_person_account_addBankUserName, holder);
        type(add, R.id.et_person_account_addBankNum, number);
        type(add, R.id.et_person_account_addBankName, bank);
        return add;
    }

    @Test
    public void listsDeletesAndAddsCards() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<PersonBankAty> controller = controller(PersonBankAty.class);
        final PersonBankAty bank = controller.get();
        until(() -> list(bank).getChildCount() == 1);
        assertNotNull(find(list(bank), "中国工商银行"));
        assertNotNull(find(list(bank), "6222020200112233445"));

        // Each row carries its own delete button, which asks for confirmation first.
        click(list(bank).getChildAt(0), R.id.tv_person_deleteBank);
        assertNotNull(find(dialog().getWindow().getDecorView(), "您确定删除该银行卡吗?"));
        clickInDialog("确定");
        until(() -> list(bank).getChildCount() == 0);
        assertEquals("删除成功", toast());

        assertEquals(PersonAddBankCard.class.getName(), opens(bank, R.id.tv_right_finish));
        // The list screen is paused so that resuming it later, as when returning from the form,
        // can reload the list.
        controller.pause();
        // The holder name is padded with spaces, and the add still succeeds with it.
        final PersonAddBankCard add = addForm(" 王明 ", "6228480402564890018", "中国农业银行");
        click(add, R.id.tv_right_finish);
        until(add::isFinishing);
        assertEquals("银行卡添加成功", toast());
        // A finished add opens the card-added screen.
        assertEquals(AccountAddCompleteAty.class.getName(), started(add));

        controller.resume();
        // After resume the list holds only the new bank's card.
        until(() -> list(bank).getChildCount() == 1);
        assertNotNull(find(list(bank), "中国农业银行"));
        assertNull(find(list(bank), "中国工商银行"));
    }

    @Test
    public void addChecksAgreementThenFieldsAndServerRefusesABadNumber() throws Exception {
        loginAs("13800000002", "123456b");
        final PersonAddBankCard add = addForm("", "6228480402564890018", "中国农业银行");
        View submit = add.findViewById(R.id.tv_right_finish);
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(false);
        click(submit);
        assertEquals("需同意医生联盟协议", toast());
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(true);
        click(submit);
        assertEquals("银行信息不能为空", toast());

        type(add, R.id.et_person_account_addBankUserName, "张伟");
        // An eight-digit number passes the empty check but is refused with a format message. No
        // screen is started and the form stays open.
        type(add, R.id.et_person_account_addBankNum, "62284804");
        assertEquals("银行卡号格式错误", toastAfter(submit));
        assertNull(next(add));
        assertFalse(add.isFinishing());
    }
}
