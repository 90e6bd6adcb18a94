/*
 * Checks the main screen's home tab for three doctor accounts. The one with a store sees a
 * rotating two-banner header and its store orders, and follows order rows and shortcut buttons to
 * the screens they open. The same account opens the district list from the city label, and the
 * account without a store sees a certification prompt instead of orders. The main looper is
 * advanced by eight seconds to show that the banner and its indicator dots turn without any user
 * input.
 */
package com.welnevo.mytd.ui.tab;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.ui.order.DistrictAty;
import com.welnevo.mytd.ui.order.OrderDemandAty;
import com.welnevo.mytd.ui.order.OrderDemandDetails1Aty;
import com.welnevo.mytd.ui.order.OrderDemandHallAty;
import com.welnevo.mytd.ui.order.OrderHireAty;
import com.welnevo.mytd.ui.order.OrderOtherAty;
import com.welnevo.mytd.ui.tab.person.PersonInfoAty;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TabHomeFgtTest extends AppTestBase {

    /**
     * Returns the drawable resource id the i-th indicator dot's background was created from. The
     * plain white circle marks the current banner, and the other drawable marks the rest.
     */
    private static int dot(ViewGroup dots, int i) {
        return shadowOf(dots.getChildAt(i).findViewById(R.id.view).getBackground()).getCreatedFromResId();
    }

    @Test
    public void doctorWithStoreSeesTurningBannersAndStoreOrders() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        View home = fragment(main, TabHomeFgt.class).getView();
        ViewGroup orders = (ViewGroup) home.findViewById(R.id.llv_order);
        ViewGroup dots = (ViewGroup) home.findViewById(R.id.linerly_indicate);
        // Orders and dots load separately, so both counts are awaited together before anything is
        // read.
        until(() -> orders.getChildCount() == 14 && dots.getChildCount() == 2);

        assertEquals("名医在线", text(home, R.id.tv_title_1));
        assertEquals("三甲医院专家为您服务", text(home, R.id.tv_title_2));
        assertEquals(R.drawable.shape_circle_white, dot(dots, 0));
        // Advancing the main looper by eight seconds lets the automatic turn run. After it the
        // second banner's title shows, and the highlighted dot moves from the first dot to the
        // second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("医生联盟", text(home, R.id.tv_title_1));
        assertEquals(R.drawable.shape_circle_white, dot(dots, 1));
        assertEquals(R.drawable.shape_circle_t_white, dot(dots, 0));

        View first = orders.getChildAt(0);
        assertEquals("儿童发热上门诊疗", text(first, R.id.tv_home_orderName));
        assertTrue(text(first, R.id.tv_home_orderTime).startsWith("剩余洽谈时间"));
        assertEquals("洽谈中", text(first, R.id.tv_home_orderBuyState));
        assertEquals("300.00", text(first, R.id.tv_home_orderPrice));
        assertEquals("未托管", text(first, R.id.tv_home_orderManagedState));
        // The second row has no negotiation countdown, so its time view is hidden rather than left
        // blank.
        assertEquals(View.GONE, orders.getChildAt(1).findViewById(R.id.tv_home_orderTime).getVisibility());

        first.performClick();
        Intent details = next(main);
        assertEquals(OrderDemandDetails1Aty.class.getName(), details.getComponent().getClassName());
        // Each row carries its own demand_id and order_type. The first row is a demand order (0),
        // and the second, checked next, is a difficult case (3).
        assertEquals("101", details.getStringExtra("demand_id"));
        assertEquals("0", details.getStringExtra("order_type"));
        orders.getChildAt(1).performClick();
        details = next(main);
        assertEquals("102", details.getStringExtra("demand_id"));
        assertEquals("3", details.getStringExtra("order_type"));

        // opens() gives the class name of the screen a view opens; the search box and the
        // demand-hall entry both lead to the hall.
        assertEquals(OrderDemandHallAty.class.getName(), opens(main, home.findViewById(R.id.tv_search)));
        assertEquals(OrderDemandHallAty.class.getName(), opens(main, home.findViewById(R.id.ll_home_demand_hall)));
        assertEquals(OrderDemandAty.class.getName(), opens(main, home.findViewById(R.id.ll_home_demand_order)));
        assertEquals(OrderHireAty.class.getName(), opens(main, home.findViewById(R.id.ll_home_hire_order)));
        assertEquals(OrderOtherAty.class.getName(), opens(main, home.findViewById(R.id.ll_home_other_order)));
    }

    @Test
    public void cityLabelOpensItsDistricts() throws Exception {
        MainTabFgtAty main = mainTabs("13800000001", "123456a");
        click(fragment(main, TabHomeFgt.class).getView().findViewById(R.id.tv_home_city));
        DistrictAty districts = next(main, DistrictAty.class);
        ViewGroup list = districts.findViewById(R.id.llv_listView);
        // The district list is filled as soon as the screen starts, with thirteen entries, so no
        // wait is needed.
        assertEquals(13, list.getChildCount());
        click(list.getChildAt(3));
        // Picking a district toasts its name and closes the list.
        assertEquals("渝中区", toast());
        assertTrue(districts.isFinishing());
    }

    @Test
    public void doctorWithoutStoreIsAskedToCertify() throws Exception {
        MainTabFgtAty main = mainTabs("13800000003", "123456c");
        View home = fragment(main, TabHomeFgt.class).getView();
        // Waiting on the banner dots makes the check run after the home data has loaded, so the
        // empty panel is not caught mid-load.
        until(() -> ((ViewGroup) home.findViewById(R.id.linerly_indicate)).getChildCount() == 2);
        assertTrue(home.findViewById(R.id.rl_null_panel).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.llv_order).getVisibility());
        assertEquals(PersonInfoAty.class.getName(), opens(main, home.findViewById(R.id.btn_home_testifyPerson)));
    }
}
