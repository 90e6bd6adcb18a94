/*
 * Exercises the demand detail screen in the two modes chosen by the extras it starts with. A hall
 * demand (className hall) shows a bid button, and a hire invitation (type 1, order_type 1) shows
 * accept and reject buttons. Each action is followed through its confirmation dialog to the screen
 * it opens, and the follow-up screen's state is checked. The last test shows a second bid on the
 * same demand is refused, and so is a reject of an invitation already accepted.
 */
package com.welnevo.mytd.ui.order;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.MainTabFgtAty;
import com.welnevo.mytd.ui.tab.TabHomeFgt;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A hall demand: bid for it; a hire invitation: accept or reject it. */
public class OrderDetailsAtyTest extends OrderTestBase {

    @Test
    public void bidOpensOrderInNegotiation() throws Exception {
        // Demand 2 starts with no bidders out of two places, so after one bid the order screen
        // shows one of two.
        OrderDetailsAty detail = start(OrderDetailsAty.class, "demand_id", "2", "className", "hall");
        untilText(detail, R.id.btn_bottom_panel, "立即投标");
        assertEquals("招标 0/2", text(detail, R.id.tv_tab_home_demand_hall_detail_order_totalPerson));

        click(detail, R.id.btn_bottom_panel);
        click(dialog(), R.id.tv_tb_sure);
        // dialog() is read again after the wait, so the result dialog, not the confirmation one,
        // is checked.
        until(() -> dialog().findViewById(R.id.tv_content) != null);
        Dialog done = dialog();
        assertEquals("投标成功即将进入洽谈环节", text(done, R.id.tv_content));
        click(done, R.id.tv_sure);
        assertTrue(detail.isFinishing());

        // Confirming the result closes the detail screen and opens the order screen, where
        // order_type 0 marks a bid-based order.
        OrderDemandDetails1Aty order = next(detail, OrderDemandDetails1Aty.class);
        assertEquals("0", order.getIntent().getStringExtra("order_type"));
        untilText(order, R.id.btn_talk_true, "洽谈成功");
        assertEquals("招标：1/2", text(order, R.id.tv_tab_home_demand_hall_detail_order_totalPerson));
        assertEquals("洽谈中", text(order, R.id.tv_tab_home_demand_order_detail_status));
    }

    @Test
    public void uncertifiedDoctorsBidMeetsRealNameCheck() throws Exception {
        // A second doctor account without real-name certification reaches a demand through the
        // home tab and the hall, the same path a user takes.
        MainTabFgtAty main = mainTabs("13800000002", "123456b");
        click(fragment(main, TabHomeFgt.class).getView().findViewById(R.id.ll_home_demand_hall));
        OrderDemandHallAty hall = next(main, OrderDemandHallAty.class);
        ViewGroup list = hall.findViewById(R.id.llv_listView);
        until(() -> list.getChildCount() > 1);
        click(list.getChildAt(1)); // an open demand: the first is another doctor's
        OrderDetailsAty detail = next(hall, OrderDetailsAty.class);
        untilText(detail, R.id.btn_bottom_panel, "立即投标");
        click(detail, R.id.btn_bottom_panel);
        // The bid tap is refused with a message dialog instead of opening the bid confirmation.
        assertEquals("您还没有实名认证，不能进行投标", text(dialog(), R.id.tv_content));
    }

    @Test
    public void acceptedHireGoesToNegotiation() throws Exception {
        // Demand 18 is a pending hire invitation. The right-hand button, visible here, is the
        // reject action.
        OrderDetailsAty invite = start(OrderDetailsAty.class, "demand_id", "18", "type", "1", "order_type", "1");
        untilText(invite, R.id.btn_bottom_panel, "接受雇佣");
        assertEquals(View.VISIBLE, invite.findViewById(R.id.btn_bottom_right).getVisibility());

        click(invite, R.id.btn_bottom_panel);
        // The dialog text is checked inside the wait, so the wait ends only when the acceptance
        // message is showing.
        until(() -> dialog().findViewById(R.id.tv_content) != null
                && "接受雇佣成功!".equals(text(dialog(), R.id.tv_content)));
        click(dialog(), R.id.tv_sure);
        OrderDemandDetails1Aty order = next(invite, OrderDemandDetails1Aty.class);
        // order_type 1 marks a hire order, against 0 for a bid.
        assertEquals("1", order.getIntent().getStringExtra("order_type"));
        untilText(order, R.id.btn_talk_true, "洽谈成功");
    }

    @Test
    public void rejectRunsOnConfirmOnly() throws Exception {
        OrderDetailsAty invite = start(OrderDetailsAty.class, "demand_id", "18", "type", "1", "order_type", "1");
        untilText(invite, R.id.btn_bottom_panel, "接受雇佣");
        click(invite, R.id.btn_bottom_right);
        click(dialog(), com.android.frame.R.id.btn_md_cancel);
        // later() lets any queued work run before the check, so a reject sent despite the cancel
        // would have closed the screen.
        later();
        assertFalse(invite.isFinishing());

        click(invite, R.id.btn_bottom_right);
        click(dialog(), com.android.frame.R.id.btn_md_sure);
        untilToast("已拒绝该雇主");
        assertTrue(invite.isFinishing());
        // Reopening the same invitation shows it as ended, with the button disabled. This proves
        // the reject changed the stored state and did not just close the screen.
        OrderDetailsAty again = start(OrderDetailsAty.class, "demand_id", "18", "type", "1", "order_type", "1");
        untilText(again, R.id.btn_bottom_panel, "雇佣已结束");
        assertFalse(((Button) again.findViewById(R.id.btn_bottom_panel)).isEnabled());
    }

    @Test
    public void serverRefusesSecondBidAndStaleInvitation() throws Exception {
        OrderDetailsAty first = start(OrderDetailsAty.class, "demand_id", "2", "className", "hall");
        // Both screens are opened before either bids, so the second still offers the bid button
        // after the first has bid.
        OrderDetailsAty stale = start(OrderDetailsAty.class, "demand_id", "2", "className", "hall");
        quiet();
        click(first, R.id.btn_bottom_panel);
        click(dialog(), R.id.tv_tb_sure);
        until(() -> dialog().findViewById(R.id.tv_content) != null);
        click(stale, R.id.btn_bottom_panel);
        click(dialog(), R.id.tv_tb_sure);
        // The stale screen's bid is refused with a toast.
        untilToast("您已投标该需求");

        OrderDetailsAty invite = start(OrderDetailsAty.class, "demand_id", "18", "type", "1", "order_type", "1");
        untilText(invite, R.id.btn_bottom_panel, "接受雇佣");
        click(invite, R.id.btn_bottom_panel);
        until(() -> dialog().findViewById(R.id.tv_content) != null);
        // The invitation is accepted first. The reject, confirmed on the same still-open screen,
        // then gets the expired-invitation toast.
        click(invite, R.id.btn_bottom_right);
        click(dialog(), com.android.frame.R.id.btn_md_sure);
        untilToast("该雇佣邀请已失效");
    }
}
