/*
 * Tests the account list, where bank cards and the second kind of account are listed, and the
 * screens that add them. cards() opens the list from the account screen and waits for the bank
 * rows. Adding goes from the list's right menu to an add chooser and then to a form, and a
 * completion screen follows success. The list shows new entries only once it is resumed. The last
 * test checks the bank form's field checks in order before the server's duplicate check.
 */
package com.welnevo.mytd.ui.home.account;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.mine.AccountAty;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

public class BankCardAtyTest extends AppTestBase {

    private static ActivityController<BankCardAty> cards() throws Exception {
        AccountAty account = account("13800000001", "123456a").get();
        account.findViewById(R.id.ll_bank).performClick();
        final ActivityController<BankCardAty> cards = open(account, BankCardAty.class);
        // The first bank row is awaited because the list is loaded after the screen opens.
        until(() -> rows(cards.get(), R.id.recyclerView_bank).get(0).startsWith("中国工商银行"));
        return cards;
    }

    @Test
    public void listsAccountsAndDeletesBankCard() throws Exception {
        final BankCardAty aty = cards().get();
        // Each row reads as the joined text of its views, so a bank row ends with its delete
        // label.
        assertEquals(Collections.singletonList("中国工商银行 持卡人：王明 6222020200112233445 删除"), rows(aty, R.id.recyclerView_bank));
        assertEquals(Collections.singletonList("ID：支付宝 姓名：王明 wangming@example.com"), rows(aty, R.id.recyclerView_zfb));

        // Deleting asks for confirmation; with the only card gone, the list shows its empty row.
        row(aty, R.id.recyclerView_bank, 0).findViewById(R.id.imgv_bank_options).performClick();
        clickInDialog("确定");
        untilToast("删除成功");
        until(() -> rows(aty, R.id.recyclerView_bank).get(0).equals("您还未添加银行卡..."));
    }

    @Test
    public void addedAccountsShowInList() throws Exception {
        ActivityController<BankCardAty> cards = cards();
        rightMenu(cards.get()).performClick();
        AccountAddAty add = next(cards.get(), AccountAddAty.class);

        add.findViewById(R.id.tv_bank_add).performClick();
        BankCardAddAty bank = next(add, BankCardAddAty.class);
        type(bank, R.id.edit_bank_user_name, "王明");
        type(bank, R.id.edit_bank_num, "6217000010001234567");
        type(bank, R.id.edit_bank_name, "中国建设银行");
        // The form is submitted from the right menu, and the completion screen opens on success.
        rightMenu(bank).performClick();
        untilToast("银行卡添加成功");
        assertEquals("添加完成", text(next(bank, AccountAddCompleteAty.class), R.id.tv_center_title));

        // later() comes before going back to the add chooser for the second account.
        later();
        add.findViewById(R.id.tv_zfb_add).performClick();
        final ZFBAddAty zfb = next(add, ZFBAddAty.class);
        // That form starts filled with the existing account, which is replaced here.
        until(() -> text(zfb, R.id.edit_zfb_account).equals("wangming@example.com"));
        type(zfb, R.id.edit_zfb_account, "wm@example.com");
        rightMenu(zfb).performClick();
        untilToast("支付宝账户添加成功");
        next(zfb, AccountAddCompleteAty.class);

        // Pausing and resuming the list makes it reload, now showing the new card after the first
        // and the replaced account.
        final BankCardAty aty = cards.pause().resume().get();
        until(() -> rows(aty, R.id.recyclerView_bank).size() == 2);
        assertEquals(Arrays.asList("中国工商银行 持卡人：王明 6222020200112233445 删除", "中国建设银行 持卡人：王明 6217000010001234567 删除"),
                rows(aty, R.id.recyclerView_bank));
        assertEquals(Collections.singletonList("ID：支付宝 姓名：王明 wm@example.com"), rows(aty, R.id.recyclerView_zfb));
    }

    @Test
    public void bankCardIsCheckedInOrderThenByServer() throws Exception {
        loginAs("13800000001", "123456a");
        BankCardAddAty aty = start(BankCardAddAty.class);
        rightMenu(aty).performClick();
        // Holder name, card number length, then bank name are checked in that order, each on its
        // own press.
        untilToast("持卡人姓名不能为空");
        type(aty, R.id.edit_bank_user_name, "王明");
        type(aty, R.id.edit_bank_num, "622202020011223");
        rightMenu(aty).performClick();
        untilToast("银行卡号格式错误，请输入大于16位且小于22位卡号");
        type(aty, R.id.edit_bank_num, "6222020200112233445");
        rightMenu(aty).performClick();
        untilToast("银行卡所属银行不能为空");
        type(aty, R.id.edit_bank_name, "中国工商银行");
        rightMenu(aty).performClick();
        // All fields pass locally, but the card is already on the account, so the server turns it
        // down.
        untilToast("该银行卡已添加");
    }
}
