/*
 * Drives the demand hall through one long scenario, step by step: a first page of ten rows, a
 * second page loaded by scrolling to the bottom, and a pull-to-refresh back to one page. It then
 * uses three dropdown menus, the search box and finally a row click. Each step waits on the row
 * count, and sometimes a title, because the list fills asynchronously. The expected counts are the
 * ones the test data gives after each selection in this order, so the steps cannot be reordered
 * freely.
 */
package com.welnevo.mytd.ui.order;

import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

import org.junit.Test;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The demand hall: pages, the four menus, search; a row opens the demand. */
public class OrderDemandHallAtyTest extends OrderTestBase {

    /**
     * Rows are the direct children of the linear list view, so row 0 is the top one and its title
     * view is read from it.
     */
    private static String title(LinearListView list, int row) {
        return text(list.getChildAt(row), R.id.tv_order_title);
    }

    /**
     * The menu popups are not part of the activity's view tree, so the latest popup window is
     * taken from the application's shadow to reach its content.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void pagesFiltersSearchesAndOpensDemand() throws Exception {
        OrderDemandHallAty hall = start(OrderDemandHallAty.class);
        LinearListView list = hall.findViewById(R.id.llv_listView);
        until(() -> list.getChildCount() == 10);
        assertEquals("儿童发热上门诊疗", title(list, 0));

        later();
        ((ScrollView) list.getParent()).scrollTo(0, 100000);
        later();
        until(() -> list.getChildCount() == 14);
        PtrFrameLayout frame = hall.findViewById(R.id.pfl_layout);
        // The refresh handler is a private field of the pull-to-refresh frame. Reading it by
        // reflection and calling onRefreshBegin runs the callback a pull gesture would, without
        // faking a drag.
        Field handler = PtrFrameLayout.class.getDeclaredField("mPtrHandler");
        handler.setAccessible(true);
        ((PtrHandler) handler.get(frame)).onRefreshBegin(frame);
        later();
        // A refresh reloads only the first page, so the count drops from fourteen back to ten.
        until(() -> list.getChildCount() == 10);

        click(hall, R.id.tv_order_hallItem1);
        ((LinearListView) popup().getContentView().findViewById(R.id.ll_listView)).getChildAt(2).performClick();
        // The list has reloaded with the third entry of the first menu, and the header label takes
        // that entry's text.
        until(() -> list.getChildCount() == 10 && title(list, 0).equals("不明原因长期低烧"));
        assertEquals("酬金金额", text(hall, R.id.tv_order_hallItem1));

        click(hall, R.id.tv_order_hallItem2);
        ListView right = popup().getContentView().findViewById(R.id.llv_RightTwoMenu);
        // Selects the second entry of the two-column menu's right-hand list by position and id,
        // with no row view passed.
        right.performItemClick(null, 1, 1);
        until(() -> list.getChildCount() == 7 && title(list, 6).equals("孩子发烧三天"));
        assertEquals("儿科", text(hall, R.id.tv_order_hallItem2));

        click(hall, R.id.tv_order_hallItem3);
        ((LinearListView) popup().getContentView().findViewById(R.id.ll_listView)).getChildAt(0).performClick();
        until(() -> list.getChildCount() == 6);

        click(hall, R.id.iv_order_seach);
        // Searching with an empty box is refused with a toast; typing a term and searching again
        // narrows the list to one row.
        click(hall, R.id.tv_search);
        untilToast("搜索内容不能为空");
        type(hall, R.id.et_seach_content, "黄疸");
        click(hall, R.id.tv_search);
        until(() -> list.getChildCount() == 1 && title(list, 0).equals("新生儿黄疸咨询"));

        list.getChildAt(0).performClick();
        Intent detail = next(hall);
        assertEquals(OrderDetailsAty.class.getName(), detail.getComponent().getClassName());
        // The opened detail screen gets the row's demand id as a string extra, 10 for this row.
        assertEquals("10", detail.getStringExtra("demand_id"));
    }
}
