/*
 * Tests withdrawals from the account balance. withdraw() logs in and waits for the withdrawal
 * info, submit() types an amount and taps the button, and balance() reads the available balance
 * straight from the API service so the result can be checked apart from the UI. Checks run in a
 * fixed order, each stopping at its own toast. After a valid amount, a dialog takes either an SMS
 * code or the pay password, and typing alone submits it, with no separate button.
 */
package com.welnevo.mytd.ui.home.account;

import android.app.Dialog;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.Api;
import com.welnevo.mytd.ui.home.mine.AccountAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountWithDrawAtyTest extends AppTestBase {

    /** The screen as AccountAty starts it, once the withdrawal info is loaded. */
    private static AccountWithDrawAty withdraw(String phone, String password) throws Exception {
        loginAs(phone, password);
        final AccountWithDrawAty aty = start(AccountWithDrawAty.class);
        until(() -> text(aty, R.id.tv_hint).length() > 0);
        return aty;
    }

    /** Enters the amount and taps 提现. */
    private static void submit(AccountWithDrawAty aty, String amount) {
        type(aty, R.id.et_mine_account_money, amount);
        // later() separates the typing from the tap on the withdraw button.
        later();
        aty.findViewById(R.id.fbtn_with_draw).performClick();
    }

    /**
     * Calls the service on the test thread and blocks for the first emission, so the returned
     * figure is the backend's current balance.
     */
    private static String balance() {
        return Api.getInstance().service.getAccountInfo("1", "2026-1", "1").toBlocking().first()
                .getShow_data().getMoney().getAvailable_predeposit();
    }

    @Test
    public void withdrawalBySmsCodeLowersBalance() throws Exception {
        ActivityController<AccountAty> account = account("13800000001", "123456a");
        final AccountAty acc = account.get();
        acc.findViewById(R.id.tv_account_with_draw).performClick();
        final AccountWithDrawAty aty = next(acc, AccountWithDrawAty.class);
        // The account's bank card is preselected once its info loads; the label shows the last
        // four digits of the card number.
        until(() -> text(aty, R.id.tv_mine_account_selBankName).equals("中国工商银行    (3445)"));

        aty.findViewById(R.id.rl_sel_bank).performClick();
        // The bank chooser is started for a result; it is built from that same intent so that
        // back() can return the choice to the withdrawal screen.
        ShadowActivity.IntentForResult choose = shadowOf(aty).getNextStartedActivityForResult();
        final AccountChooseBankAty banks = Robolectric.buildActivity(AccountChooseBankAty.class, choose.intent).setup().get();
        until(() -> rows(banks, R.id.recyclerView).size() == 2);
        assertEquals("支付宝 王明 wangming@example.com", rows(banks, R.id.recyclerView).get(1));
        row(banks, R.id.recyclerView, 1).performClick();
        back(banks, aty, choose);
        // Picking the second account changes the label; its suffix is the last four characters of
        // that account.
        assertEquals("支付宝    (.com)", text(aty, R.id.tv_mine_account_selBankName));

        submit(aty, "100.5");
        Dialog dialog = dialog();
        dialog.findViewById(R.id.tv_send_code).performClick();
        untilToast("验证码发送成功");
        // Typing the SMS code sent to this user submits the request without any button.
        type(dialog, R.id.edit_code_pwd, smsCode("13800000001"));
        untilToast("提现申请已提交");
        assertTrue(aty.isFinishing());

        account.pause().resume();
        // After resuming, the account screen reloads: 1000.00 less 100.5 leaves 899.50.
        until(() -> text(acc, R.id.tv_account_money).equals("899.50"));
        acc.findViewById(R.id.tv_with_draw_record).performClick();
        // The newest record row carries a generated TX number and the amount shown to two
        // decimals.
        until(() -> rows(acc, R.id.recyclerView).get(0).matches(".* 提现 TX\\d+ -100.50元"));
    }

    @Test
    public void amountIsCheckedInOrder() throws Exception {
        // A user with no withdrawal card is stopped at the card check, even with a valid amount.
        submit(withdraw("13800000003", "123456c"), "1");
        assertEquals("你还没有选择提现银行卡", toast());

        AccountWithDrawAty aty = withdraw("13800000001", "123456a");
        // Empty, over the balance of 1000.00, malformed, then zero; each case gets only its own
        // message.
        String[][] cases = {{"", "请输入提现金额"}, {"1000.01", "提现金额大于可提现金额"},
                {"12a", "提现金额格式错误"}, {"0.00", "提现金额不能小于0"}};
        for (String[] c : cases) {
            submit(aty, c[0]);
            assertEquals(c[0], c[1], toast());
        }
        // None of the rejected amounts changed the balance.
        assertEquals("1000.00", balance());
    }

    @Test
    public void payPasswordOrCodeAsTheDialogShows() throws Exception {
        AccountWithDrawAty aty = withdraw("13800000001", "123456a");
        submit(aty, "100");
        Dialog dialog = dialog();
        // This control switches the dialog to the pay password; a wrong password leaves the dialog
        // open with a toast.
        dialog.findViewById(R.id.tv_sel_pay_way).performClick();
        assertEquals("请输入支付密码", text(dialog, R.id.tv_pay_title));
        type(dialog, R.id.edit_code_pwd, "654321");
        untilToast("支付密码错误");
        dialog.findViewById(R.id.imgv_cancle).performClick();

        // Opened again, the dialog asks for an SMS code, and what is typed goes as one.
        submit(aty, "100");
        dialog = dialog();
        type(dialog, R.id.edit_code_pwd, "123456");
        untilToast("验证码错误");
        // The same digits, sent as the pay password after switching back, are accepted, and
        // 1000.00 less 100 leaves 900.00.
        dialog.findViewById(R.id.tv_sel_pay_way).performClick();
        type(dialog, R.id.edit_code_pwd, "123456");
        untilToast("提现申请已提交");
        assertTrue(aty.isFinishing());
        assertEquals("900.00", balance());
    }
}
