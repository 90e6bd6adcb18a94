/*
 * Checks the three order list screens: demand, hire and difficult case. Each status tab reloads
 * the list with the expected row count, an empty tab shows the empty view, and a row opens the
 * screen that matches its order's state, passing demand_id and order_type. The helpers find a
 * linear list view by resource id and work on its rows by index, so each takes the activity and
 * the list's id. The last test drives the activity lifecycle to show that the selected tab
 * survives a stop and restart.
 */
package com.welnevo.mytd.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The doctor's demand, hire and difficult-case orders by status tab; a row opens its screen. */
public class OrderListsTest extends OrderTestBase {

    /**
     * A count of 0 covers the empty tabs, where the list must drain to no rows.
     */
    private static void rows(Activity a, int list, int count) throws Exception {
        LinearListView l = a.findViewById(list);
        until(() -> l.getChildCount() == count);
    }

    private static String name(Activity a, int list, int row) {
        return text(((LinearListView) a.findViewById(list)).getChildAt(row), R.id.tv_order_name);
    }

    /**
     * Clicks the row and returns the intent that click started.
     */
    private static Intent open(Activity a, int list, int row) {
        ((LinearListView) a.findViewById(list)).getChildAt(row).performClick();
        return next(a);
    }

    @Test
    public void demandOrdersByStatus() throws Exception {
        OrderDemandAty orders = start(OrderDemandAty.class);
        rows(orders, R.id.lv_listView, 8);
        // The default tab holds eight demand orders, the in-progress tab three and the failed tab
        // one.
        click(orders, R.id.tv_order_demandUnderWay);
        rows(orders, R.id.lv_listView, 3);
        click(orders, R.id.tv_order_demandFailure);
        rows(orders, R.id.lv_listView, 1);
        assertEquals("过敏性鼻炎调理", name(orders, R.id.lv_listView, 0));
        Intent detail = open(orders, R.id.lv_listView, 0);
        assertEquals(OrderDemandDetails1Aty.class.getName(), detail.getComponent().getClassName());
        assertEquals("17", detail.getStringExtra("demand_id"));
        // order_type 0 marks a demand order, against 1 for hire and 3 for a difficult case in the
        // other tests.
        assertEquals("0", detail.getStringExtra("order_type"));
    }

    @Test
    public void hireOrdersByStatus() throws Exception {
        OrderHireAty orders = start(OrderHireAty.class);
        rows(orders, R.id.llv_listView, 3);
        click(orders, R.id.tv_order_demandFailure);
        rows(orders, R.id.llv_listView, 0);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.iv_empty_view).getVisibility());
        click(orders, R.id.tv_order_demandUnderWay);
        rows(orders, R.id.llv_listView, 2);
        // In the same in-progress tab, the first hire row opens the detail screen and the second
        // the order screen. The target therefore follows each row's state, not the tab.
        assertEquals(OrderDetailsAty.class.getName(), open(orders, R.id.llv_listView, 0).getComponent().getClassName());
        Intent talking = open(orders, R.id.llv_listView, 1);
        assertEquals(OrderDemandDetails1Aty.class.getName(), talking.getComponent().getClassName());
        assertEquals("1", talking.getStringExtra("order_type"));
    }

    @Test
    public void difficultCaseOrdersKeepTheirTabOnReturn() throws Exception {
        // Built through a controller rather than start() so the test can pause, stop and restart
        // the same instance.
        ActivityController<OrderOtherAty> c = controller(OrderOtherAty.class);
        OrderOtherAty orders = c.get();
        rows(orders, R.id.llv_listView, 3);
        quiet();
        click(orders, R.id.tv_order_demandFailure);
        rows(orders, R.id.llv_listView, 0);
        assertEquals(View.VISIBLE, orders.findViewById(R.id.iv_empty_view).getVisibility());
        click(orders, R.id.tv_order_demandUnderWay);
        rows(orders, R.id.llv_listView, 2);
        assertEquals("3", open(orders, R.id.llv_listView, 0).getStringExtra("order_type"));

        // Restarting runs onStart and onResume again, where a reload could reset the tab. The list
        // must still show the two in-progress rows, and the tab label must keep the selected
        // color.
        c.pause().stop().restart().start().resume();
        quiet();
        rows(orders, R.id.llv_listView, 2);
        assertEquals("肿瘤术后复查会诊", name(orders, R.id.llv_listView, 0));
        assertEquals(orders.getResources().getColor(R.color.orderSelectedColor),
                ((TextView) orders.findViewById(R.id.tv_order_demandUnderWay)).getCurrentTextColor());
    }
}
