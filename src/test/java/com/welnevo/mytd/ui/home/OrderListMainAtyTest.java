/*
 * Walks through the orders screen. The demand fragment loads pages and filters by status tab, and
 * tapping a row opens the demand detail with its id and type. The hire switch then shows the hire
 * fragment with its own list and hides the demand fragment, and its rows open the hire detail.
 */
package com.welnevo.mytd.ui.home;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.welnevo.mytd.AppTestBase;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.order.DemandOrderFgt;
import com.welnevo.mytd.ui.home.order.HireOrderFgt;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;
import com.welnevo.mytd.ui.home.order.OrderHireDetailAty;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders (我的订单 on the home screen): the demand and hire tabs, status tabs, paging, rows. */
public class OrderListMainAtyTest extends AppTestBase {

    @Test
    public void listsFiltersPagesAndOpensOrders() throws Exception {
        loginAs("13800000001", "123456a");
        OrderListMainAty orders = start(OrderListMainAty.class);
        Fragment demands = fragment(orders, DemandOrderFgt.class);
        RecyclerView list = (RecyclerView) demands.getView().findViewById(R.id.recyclerView);
        // Ten rows plus the footer on the first page; reaching the footer adds one more row, 11 in
        // all.
        until(() -> list.getAdapter().getItemCount() == 10 + 1); // rows and the load-more footer
        assertEquals("老人术后复查，需要陪同就诊", text(row(list, 0), R.id.tv_hall_order_title));
        row(list, 10);
        until(() -> list.getAdapter().getItemCount() == 11 + 1);

        ((TabLayout) demands.getView().findViewById(R.id.tab_layout)).getTabAt(2).select(); // 已完成
        until(() -> list.getAdapter().getItemCount() == 5 + 1);
        assertEquals("产后康复指导", text(row(list, 0), R.id.tv_hall_order_title));
        row(list, 0).performClick();
        Intent detail = next(orders);
        assertEquals(OrderDemandDetailAty.class.getName(), detail.getComponent().getClassName());
        assertEquals("5", detail.getStringExtra("demandId"));
        // A completed demand opens its detail with type "3".
        assertEquals("3", detail.getStringExtra("type"));

        orders.findViewById(R.id.tv_order_hire).performClick();
        RecyclerView hires = (RecyclerView) fragment(orders, HireOrderFgt.class).getView().findViewById(R.id.recyclerView);
        until(() -> hires.getAdapter().getItemCount() == 3 + 1);
        // Switching to hires hides the demand fragment instead of removing it.
        assertTrue(demands.isHidden());
        assertEquals("预约上门看诊，老人行动不便", text(row(hires, 0), R.id.tv_hall_order_title));
        row(hires, 0).performClick();
        detail = next(orders);
        assertEquals(OrderHireDetailAty.class.getName(), detail.getComponent().getClassName());
        // Hire rows open OrderHireDetailAty and carry their id under the same demandId extra.
        assertEquals("15", detail.getStringExtra("demandId"));
    }
}
