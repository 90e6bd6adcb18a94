/*
 * Starts two screens directly instead of through the app's navigation. One is the district list,
 * where a tap toasts the name and closes the screen. The other is the detail screen for order 22,
 * which loads its actions and opens a chat with the employer through the contact dialog.
 */
package com.welnevo.mytd.ui.order;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Screens nothing in the app starts, started by the host as the manifest allows. */
public class HostStartedScreensTest extends OrderTestBase {

    @Test
    public void districtTapShowsNameAndCloses() throws Exception {
        DistrictAty districts = start(DistrictAty.class);
        LinearListView list = districts.findViewById(R.id.llv_listView);
        assertEquals(13, list.getChildCount());
        // The list has thirteen rows, and tapping the fourth row toasts that row's name.
        list.getChildAt(3).performClick();
        assertEquals("渝中区", toast());
        assertTrue(districts.isFinishing());
    }

    @Test
    public void difficultCaseDetailLoadsAndReachesEmployer() throws Exception {
        OrderOtherDetails1Aty detail = start(OrderOtherDetails1Aty.class, "demand_id", "22");
        untilText(detail, R.id.btn_talk_true, "申请收款");
        assertEquals("需求编号:XQ20261120022", text(detail, R.id.tv_tab_home_demand_order_detail_bh));
        assertEquals("申请鸣医通仲裁", text(detail, R.id.btn_talk_false));
        click(detail, R.id.ll_contact_user);
        click(dialog(), R.id.ll_send_isonline_msg);
        // The chat link carries the employer's member id and the URL-encoded name as its title.
        assertEquals("rong://com.welnevo.mytd/conversation/private?targetId=4&title=%E8%B5%B5%E7%A3%8A",
                next(detail).getData().toString());
    }
}
