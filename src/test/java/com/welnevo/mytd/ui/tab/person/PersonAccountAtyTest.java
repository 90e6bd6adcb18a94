/*
 * Checks the account screen and its two income-record screens. The balance is awaited first, then
 * each entry button is followed to its screen. The record screens group bills by month: one list
 * row per month holds the month, its total and that month's bills. An account with no bills shows
 * the empty hint and no loading shimmer.
 */
package com.welnevo.mytd.ui.tab.person;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.account.AccountWithDrawAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Account: balance, its entries, and the demand and hire income records by month. */
public class PersonAccountAtyTest extends AppTestBase {

    @Test
    public void showsBalanceAndOpensItsEntries() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAccountAty aty = start(PersonAccountAty.class);
        until(() -> text(aty, R.id.tv_person_account_money).equals("1000.00"));
        assertEquals(PersonBankAty.class.getName(), opens(aty, R.id.ll_person_account_bankCard));
        assertEquals(PersonAccountDemandOrderRecordAty.class.getName(), opens(aty, R.id.rl_person_account_DemndIncome));
        assertEquals(PersonAccountHireOrderRecordAty.class.getName(), opens(aty, R.id.rl_person_account_HireIncome));
        assertEquals(AccountWithDrawAty.class.getName(), opens(aty, R.id.ll_person_account_withdraw));
        // The top-right text opens the pay-password popup, reported as a started class like the
        // other entries.
        assertEquals(PersonAccountAlertPayPW.class.getName(), opens(aty, R.id.tv_right_finish));
    }

    /** A month of bills, laid out. */
    private static View month(Activity a, int i) {
        // A list view creates its child views only during layout. It is therefore measured and
        // laid out at a fixed 1080 by 4000, tall enough for two months, before a row is read.
        ListView list = (ListView) a.findViewById(R.id.llv_listView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    @Test
    public void billsAreGroupedByMonthWithTheirTotals() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAccountDemandOrderRecordAty demand = start(PersonAccountDemandOrderRecordAty.class);
        // getCount comes from the adapter and is available before layout, so it is polled instead
        // of the child count.
        until(() -> ((ListView) demand.findViewById(R.id.llv_listView)).getCount() == 2);
        View november = month(demand, 0);
        assertEquals("2026-11", text(november, R.id.tv_order_record_time));
        // The month row shows the month and its total, and its bills are found by text inside the
        // same row.
        assertEquals("总消费:450.00 元", text(november, R.id.tv_order_record_expenseMoney));
        assertNotNull(find(november, "上门看诊"));
        assertNotNull(find(november, "+150.00元"));
        assertNotNull(find(month(demand, 1), "腰椎间盘突出咨询"));

        final PersonAccountHireOrderRecordAty hire = start(PersonAccountHireOrderRecordAty.class);
        until(() -> ((ListView) hire.findViewById(R.id.llv_listView)).getCount() == 1);
        // The hire screen's title sits outside the list, so it is searched for in the whole
        // window.
        assertNotNull(find(hire.getWindow().getDecorView(), "雇佣账单"));
        View group = month(hire, 0);
        assertNotNull(find(group, "2026-11"));
        assertNotNull(find(group, "家庭医生(一个月)"));
        assertNotNull(find(group, "+2000.00元"));
    }

    @Test
    public void noBillsShowTheEmptyHintWithoutTheLoadingCover() throws Exception {
        loginAs("13800000002", "123456b");
        // Both record screens get the same check, run with the account that has no bills.
        for (Class<? extends Activity> cls : new Class[]{PersonAccountDemandOrderRecordAty.class, PersonAccountHireOrderRecordAty.class}) {
            final Activity aty = start(cls);
            until(() -> aty.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
            // The shimmer container must be absent from the view tree, not merely hidden, once the
            // empty hint shows.
            assertNull(aty.findViewById(com.android.frame.R.id.shimmer_view_container));
        }
    }
}
