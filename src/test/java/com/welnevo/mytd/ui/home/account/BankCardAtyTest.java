package com.welnevo.mytd.ui.home.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.welnevo.mytd.DrawerTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.mine.AccountAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class BankCardAtyTest extends DrawerTestBase {

    private static ActivityController<BankCardAty> cards() throws Exception {
        AccountAty account = account("13800000001", "123456a").get();
        account.findViewById(R.id.ll_bank).performClick();
        final ActivityController<BankCardAty> cards = open(account, BankCardAty.class);
        assertTrue(idleUntil(() -> rows(cards.get(), R.id.recyclerView_bank).get(0).startsWith("中国工商银行")));
        return cards;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void listsAccountsAndDeletesBankCard() throws Exception {
        final BankCardAty aty = cards().get();
        assertEquals(Collections.singletonList("中国工商银行 持卡人：王明 6222020200112233445 删除"), rows(aty, R.id.recyclerView_bank));
        assertEquals(Collections.singletonList("ID：支付宝 姓名：王明 wangming@example.com"), rows(aty, R.id.recyclerView_zfb));

        row(aty, R.id.recyclerView_bank, 0).findViewById(R.id.imgv_bank_options).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        expectToast("删除成功");
        assertTrue(idleUntil(() -> rows(aty, R.id.recyclerView_bank).get(0).equals("您还未添加银行卡...")));
    }

    @Test
    public void addedAccountsShowInList() throws Exception {
        ActivityController<BankCardAty> cards = cards();
        rightMenu(cards.get());
        AccountAddAty add = next(cards.get(), AccountAddAty.class);

        add.findViewById(R.id.tv_bank_add).performClick();
        BankCardAddAty bank = next(add, BankCardAddAty.class);
        type(bank, R.id.edit_bank_user_name, "王明");
        type(bank, R.id.edit_bank_num, "6217000010001234567");
        type(bank, R.id.edit_bank_name, "中国建设银行");
        rightMenu(bank);
        expectToast("银行卡添加成功");
        assertEquals("添加完成", text(next(bank, AccountAddCompleteAty.class), R.id.tv_center_title));

        pause();
        add.findViewById(R.id.tv_zfb_add).performClick();
        final ZFBAddAty zfb = next(add, ZFBAddAty.class);
        assertTrue(idleUntil(() -> text(zfb, R.id.edit_zfb_account).equals("wangming@example.com")));
        type(zfb, R.id.edit_zfb_account, "wm@example.com");
        rightMenu(zfb);
        expectToast("支付宝账户添加成功");
        next(zfb, AccountAddCompleteAty.class);

        final BankCardAty aty = cards.pause().resume().get();
        assertTrue(idleUntil(() -> rows(aty, R.id.recyclerView_bank).size() == 2));
        assertEquals(Arrays.asList("中国工商银行 持卡人：王明 6222020200112233445 删除", "中国建设银行 持卡人：王明 6217000010001234567 删除"),
                rows(aty, R.id.recyclerView_bank));
        assertEquals(Collections.singletonList("ID：支付宝 姓名：王明 wm@example.com"), rows(aty, R.id.recyclerView_zfb));
    }

    @Test
    public void bankCardIsCheckedInOrderThenByServer() throws Exception {
        loginAs("13800000001", "123456a");
        BankCardAddAty aty = Robolectric.buildActivity(BankCardAddAty.class,
                new Intent(RuntimeEnvironment.getApplication(), BankCardAddAty.class)).setup().get();
        rightMenu(aty);
        expectToast("持卡人姓名不能为空");
        type(aty, R.id.edit_bank_user_name, "王明");
        type(aty, R.id.edit_bank_num, "622202020011223");
        rightMenu(aty);
        expectToast("银行卡号格式错误，请输入大于16位且小于22位卡号");
        type(aty, R.id.edit_bank_num, "6222020200112233445");
        rightMenu(aty);
        expectToast("银行卡所属银行不能为空");
        type(aty, R.id.edit_bank_name, "中国工商银行");
        rightMenu(aty);
        expectToast("该银行卡已添加");
    }
}
