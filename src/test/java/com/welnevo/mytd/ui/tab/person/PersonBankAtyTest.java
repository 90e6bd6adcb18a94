package com.welnevo.mytd.ui.tab.person;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.account.AccountAddCompleteAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bank cards: list, delete after confirming, add (then the "card added" screen). */
public class PersonBankAtyTest extends AppTestBase {

    private static ViewGroup list(PersonBankAty aty) {
        return (ViewGroup) aty.findViewById(R.id.llv_listView);
    }

    private static PersonAddBankCard addForm(String holder, String number, String bank) {
        PersonAddBankCard add = Robolectric.buildActivity(PersonAddBankCard.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonAddBankCard.class)).setup().get();
        Ui.type(add, R.id.et_person_account_addBankUserName, holder);
        Ui.type(add, R.id.et_person_account_addBankNum, number);
        Ui.type(add, R.id.et_person_account_addBankName, bank);
        return add;
    }

    @Test
    public void listsDeletesAndAddsCards() throws Exception {
        loginAs("13800000001", "123456a");
        ActivityController<PersonBankAty> controller = Robolectric.buildActivity(PersonBankAty.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonBankAty.class)).setup();
        final PersonBankAty bank = controller.get();
        assertTrue(idleUntil(() -> list(bank).getChildCount() == 1));
        assertNotNull(Ui.find(list(bank), "中国工商银行"));
        assertNotNull(Ui.find(list(bank), "6222020200112233445"));

        Ui.click(list(bank).getChildAt(0).findViewById(R.id.tv_person_deleteBank));
        assertNotNull(Ui.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您确定删除该银行卡吗?"));
        Ui.clickInDialog("确定");
        assertTrue(idleUntil(() -> list(bank).getChildCount() == 0));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());

        Ui.click(bank.findViewById(R.id.tv_right_finish));
        assertEquals(PersonAddBankCard.class.getName(), shadowOf(bank).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        final PersonAddBankCard add = addForm(" 王明 ", "6228480402564890018", "中国农业银行");
        Ui.click(add.findViewById(R.id.tv_right_finish));
        assertTrue(idleUntil(() -> add.isFinishing()));
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountAddCompleteAty.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());

        controller.resume();
        assertTrue(idleUntil(() -> list(bank).getChildCount() == 1));
        assertNotNull(Ui.find(list(bank), "中国农业银行"));
        assertNull(Ui.find(list(bank), "中国工商银行"));
    }

    @Test
    public void addChecksAgreementThenFieldsAndServerRefusesABadNumber() throws Exception {
        loginAs("13800000002", "123456b");
        final PersonAddBankCard add = addForm("", "6228480402564890018", "中国农业银行");
        View submit = add.findViewById(R.id.tv_right_finish);
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(false);
        Ui.click(submit);
        assertEquals("需同意医生联盟协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) add.findViewById(R.id.cb_agree)).setChecked(true);
        Ui.click(submit);
        assertEquals("银行信息不能为空", ShadowToast.getTextOfLatestToast());

        Ui.type(add, R.id.et_person_account_addBankUserName, "张伟");
        Ui.type(add, R.id.et_person_account_addBankNum, "62284804");
        ShadowToast.reset();
        Ui.click(submit);
        assertTrue(idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("银行卡号格式错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertFalse(add.isFinishing());
    }
}
