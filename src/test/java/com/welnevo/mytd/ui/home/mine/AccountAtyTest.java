/*
 * Checks the certified doctor's account page: the balance, the bank card count, the order records
 * for a month picked in the date dialog, and the withdrawal records tab.
 */
package com.welnevo.mytd.ui.home.mine;

import android.widget.NumberPicker;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class AccountAtyTest extends AppTestBase {

    @Test
    public void balanceCardsAndRecordsByMonthAndTab() throws Exception {
        final AccountAty aty = account("13800000001", "123456a").get();
        assertEquals("1000.00", text(aty, R.id.tv_account_money));
        assertEquals("1", text(aty, R.id.tv_bank_count));

        aty.findViewById(R.id.tv_account_order_record_date).performClick();
        // The first wheel is the year and the second the month; 2026 and 11 become the label
        // 2026年11月.
        List<NumberPicker> w = views(dialog().getWindow().getDecorView(), NumberPicker.class);
        w.get(0).setValue(2026);
        w.get(1).setValue(11);
        clickInDialog("确定");
        assertEquals("2026年11月", text(aty, R.id.tv_account_order_record_date));
        // November holds two income orders, listed newest first.
        until(() -> rows(aty, R.id.recyclerView).size() == 2);
        assertEquals(Arrays.asList("2026-11-18 15:00 雇佣订单 DD20261118150002 +300.00元",
                "2026-11-05 09:30 需求订单 DD20261105093001 +200.00元"), rows(aty, R.id.recyclerView));

        // The withdrawal tab refills the same list with one row whose amount is negative.
        aty.findViewById(R.id.tv_with_draw_record).performClick();
        until(() -> rows(aty, R.id.recyclerView).size() == 1);
        assertEquals("2026-11-20 10:00 提现 TX20261120100003 -100.00元", rows(aty, R.id.recyclerView).get(0));
    }
}
