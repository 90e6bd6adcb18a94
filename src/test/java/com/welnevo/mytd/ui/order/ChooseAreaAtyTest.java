/*
 * Tests the area picker as a chain of ChooseAreaAty levels started from the demand hall. Each
 * level's start intent is peeked before next consumes it, so that back can later pass the leaf
 * result up through those same intents level by level. The hall then shows the chosen district and
 * a filtered list.
 */
package com.welnevo.mytd.ui.order;

import android.content.Intent;
import android.widget.ListView;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The area picker drills down to a leaf; the leaf comes back through every level to the hall. */
public class ChooseAreaAtyTest extends OrderTestBase {

    /** Taps row of the picker, which opens the next level or returns the leaf. */
    private static void pick(ChooseAreaAty level, int row) throws Exception {
        ListView list = level.findViewById(R.id.listview);
        // The list fills after loading, so the test waits until the row exists before clicking it.
        until(() -> list.getAdapter().getCount() > row);
        list.performItemClick(null, row, row);
    }

    @Test
    public void leafComesBackToHall() throws Exception {
        OrderDemandHallAty hall = start(OrderDemandHallAty.class);
        LinearListView list = hall.findViewById(R.id.llv_listView);
        until(() -> list.getChildCount() == 10);
        click(hall, R.id.tv_order_hallItem4);
        Intent toTop = shadowOf(hall).peekNextStartedActivity();
        ChooseAreaAty top = next(hall, ChooseAreaAty.class);
        pick(top, 1);
        Intent toCity = shadowOf(top).peekNextStartedActivity();
        ChooseAreaAty province = next(top, ChooseAreaAty.class);
        pick(province, 0);
        Intent toDistrict = shadowOf(province).peekNextStartedActivity();
        ChooseAreaAty city = next(province, ChooseAreaAty.class);
        pick(city, 0);

        assertEquals("四川省-成都市-武侯区", shadowOf(city).getResultIntent().getStringExtra("area_name"));
        back(city, province, toDistrict);
        back(province, top, toCity);
        back(top, hall, toTop);
        untilText(hall, R.id.tv_order_hallItem4, "武侯区");
        // Ten items before the pick and two after show that the list was refiltered by the chosen
        // area.
        until(() -> list.getChildCount() == 2);
        assertEquals("高血压长期管理", text(list.getChildAt(0), R.id.tv_order_title));
    }
}
