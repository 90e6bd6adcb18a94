package com.welnevo.mytd.ui.tab.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.account.AccountWithDrawAty;
import com.welnevo.mytd.util.UserManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account: balance, its entries, and the demand and hire income records by month. */
public class PersonAccountAtyTest extends AppTestBase {

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static String opens(Activity a, int id) {
        Ui.click(a.findViewById(id));
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsBalanceAndOpensItsEntries() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAccountAty aty = start(PersonAccountAty.class);
        assertTrue(idleUntil(() -> Ui.text(aty, R.id.tv_person_account_money).equals("1000.00")));
        assertEquals(PersonBankAty.class.getName(), opens(aty, R.id.ll_person_account_bankCard));
        assertEquals(PersonAccountDemandOrderRecordAty.class.getName(), opens(aty, R.id.rl_person_account_DemndIncome));
        assertEquals(PersonAccountHireOrderRecordAty.class.getName(), opens(aty, R.id.rl_person_account_HireIncome));
        // the withdrawal screen reads the mobile and the pay-password flag of the stored user
        assertEquals(AccountWithDrawAty.class.getName(), opens(aty, R.id.ll_person_account_withdraw));
        assertEquals("13800000001", UserManger.getUserInfo().getMember_mobile());
        assertEquals("1", UserManger.getUserInfo().getIs_paypwd());
        assertEquals(PersonAccountAlertPayPW.class.getName(), opens(aty, R.id.tv_right_finish));

    }

    private static View row(Activity a, int i) {
        ListView list = (ListView) a.findViewById(R.id.llv_listView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    @Test
    public void billsAreGroupedByMonthWithTheirTotals() throws Exception {
        loginAs("13800000001", "123456a");
        final PersonAccountDemandOrderRecordAty demand = start(PersonAccountDemandOrderRecordAty.class);
        assertTrue(idleUntil(() -> ((ListView) demand.findViewById(R.id.llv_listView)).getCount() == 2));
        View november = row(demand, 0);
        assertEquals("2026-11", ((android.widget.TextView) november.findViewById(R.id.tv_order_record_time)).getText().toString());
        assertEquals("总消费:450.00 元", ((android.widget.TextView) november.findViewById(R.id.tv_order_record_expenseMoney)).getText().toString());
        assertNotNull(Ui.find(november, "上门看诊"));
        assertNotNull(Ui.find(november, "+150.00元"));
        assertNotNull(Ui.find(row(demand, 1), "腰椎间盘突出咨询"));

        final PersonAccountHireOrderRecordAty hire = start(PersonAccountHireOrderRecordAty.class);
        assertTrue(idleUntil(() -> ((ListView) hire.findViewById(R.id.llv_listView)).getCount() == 1));
        assertNotNull(Ui.find(hire.getWindow().getDecorView(), "雇佣账单"));
        View group = row(hire, 0);
        assertNotNull(Ui.find(group, "2026-11"));
        assertNotNull(Ui.find(group, "家庭医生(一个月)"));
        assertNotNull(Ui.find(group, "+2000.00元"));
    }

    @Test
    public void noBillsShowTheEmptyHintWithoutTheLoadingCover() throws Exception {
        loginAs("13800000002", "123456b");
        for (Class<? extends Activity> cls : new Class[]{PersonAccountDemandOrderRecordAty.class, PersonAccountHireOrderRecordAty.class}) {
            final Activity aty = start(cls);
            assertTrue(idleUntil(() -> aty.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE));
            assertNull(aty.findViewById(com.android.frame.R.id.shimmer_view_container));
        }
    }
}
