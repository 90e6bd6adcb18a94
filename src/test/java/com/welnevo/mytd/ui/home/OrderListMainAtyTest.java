package com.welnevo.mytd.ui.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.order.DemandOrderFgt;
import com.welnevo.mytd.ui.home.order.HireOrderFgt;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;
import com.welnevo.mytd.ui.home.order.OrderHireDetailAty;

import org.junit.Test;
import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static com.welnevo.mytd.ui.home.HallListAtyTest.rowView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My orders (我的订单 on the home screen): the demand and hire tabs, status tabs, paging, rows. */
public class OrderListMainAtyTest extends AppTestBase {

    private static Fragment shown(OrderListMainAty orders, Class<?> type) {
        shadowOf(getMainLooper()).idle();
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type + " not added");
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) rowView(list, position).findViewById(R.id.tv_hall_order_title)).getText().toString();
    }

    @Test
    public void listsFiltersPagesAndOpensOrders() throws Exception {
        loginAs("13800000001", "123456a");
        OrderListMainAty orders = Robolectric.buildActivity(OrderListMainAty.class).setup().get();
        Fragment demands = shown(orders, DemandOrderFgt.class);
        RecyclerView list = (RecyclerView) demands.getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 10 + 1)); // rows and the load-more footer
        assertEquals("老人术后复查，需要陪同就诊", title(list, 0));
        rowView(list, 10);
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 11 + 1));

        ((TabLayout) demands.getView().findViewById(R.id.tab_layout)).getTabAt(2).select(); // 已完成
        assertTrue(idleUntil(() -> list.getAdapter().getItemCount() == 5 + 1));
        assertEquals("产后康复指导", title(list, 0));
        rowView(list, 0).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDemandDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("demandId"));
        assertEquals("3", detail.getStringExtra("type"));

        orders.findViewById(R.id.tv_order_hire).performClick();
        RecyclerView hires = (RecyclerView) shown(orders, HireOrderFgt.class).getView().findViewById(R.id.recyclerView);
        assertTrue(idleUntil(() -> hires.getAdapter().getItemCount() == 3 + 1));
        assertEquals("预约上门看诊，老人行动不便", title(hires, 0));
        rowView(hires, 0).performClick();
        detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderHireDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("15", detail.getStringExtra("demandId"));
    }
}
