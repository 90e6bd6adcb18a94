/*
 * Tests the order details screen across its stages, using different demand ids and order_type
 * extras for orders in different states. Each action taps a button, confirms a dialog, and then
 * polls the text the screen reloads. The tests cover negotiation for each order type, a payment
 * request and arbitration during work, and the contact dialog plus the demand content screen.
 */
package com.welnevo.mytd.ui.order;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** An order followed from its list: negotiation, work and payment, contact, demand content. */
public class OrderDemandDetails1AtyTest extends OrderTestBase {

    /**
     * Short names for the two action buttons and the waiting-status label that the tests read.
     */
    private static final int TRUE = R.id.btn_talk_true, FALSE = R.id.btn_talk_false, WAIT = R.id.btn_order_step_talkSuccess;

    @Test
    public void negotiationMovesEachOrderType() throws Exception {
        OrderDemandDetails1Aty bid = start(OrderDemandDetails1Aty.class, "demand_id", "11", "order_type", "0");
        untilText(bid, TRUE, "洽谈成功");
        click(bid, TRUE);
        click(dialog(), R.id.tv_talk_success_sure);
        // For a bid order, a successful negotiation leaves the doctor waiting for the employer to
        // pick a bid.
        untilText(bid, WAIT, "洽谈成功，请等待雇主选标");

        OrderDemandDetails1Aty hire = start(OrderDemandDetails1Aty.class, "demand_id", "19", "order_type", "1");
        untilText(hire, TRUE, "洽谈成功");
        click(hire, TRUE);
        click(dialog(), R.id.tv_talk_success_sure);
        // For order type 1, the same success moves straight on to starting a contract.
        untilText(hire, TRUE, "发起合同");
        assertEquals("雇主已选标，请发起合同", text(hire, R.id.tv_tab_home_demand_order_detail_desc));

        OrderDemandDetails1Aty other = start(OrderDemandDetails1Aty.class, "demand_id", "21", "order_type", "3");
        untilText(other, FALSE, "洽谈失败");
        click(other, FALSE);
        Dialog reasons = dialog();
        ((CheckBox) reasons.findViewById(R.id.cb2)).setChecked(true);
        click(reasons, R.id.tv_talk_success_sure);
        quiet();
        untilText(start(OrderDemandDetails1Aty.class, "demand_id", "21", "order_type", "3"), WAIT, "投标失败");
    }

    @Test
    public void paymentAndArbitrationDuringWork() throws Exception {
        // A controller is kept so the screen can be paused and resumed later to reload its status.
        ActivityController<OrderDemandDetails1Aty> c = controller(OrderDemandDetails1Aty.class, "demand_id", "14", "order_type", "0");
        OrderDemandDetails1Aty work = c.get();
        untilText(work, TRUE, "申请收款");
        click(work, TRUE);
        untilToast("成功提醒对方付款");

        click(work, FALSE);
        Dialog arbitration = dialog();
        // A reason made only of spaces is refused like an empty one.
        type(arbitration, R.id.et_apply_zc_content, "  ");
        click(arbitration, R.id.tv_talk_success_sure);
        untilToast("仲裁原因不能为空");
        type(arbitration, R.id.et_apply_zc_content, "雇主拒绝付款");
        click(arbitration, R.id.tv_talk_success_sure);
        untilToast("申请仲裁发送成功");

        c.pause().resume();
        // The status reads as under arbitration only after the resume.
        untilText(work, R.id.tv_tab_home_demand_order_detail_status, "仲裁中");
    }

    @Test
    public void contactShowsContentAndReachesEmployer() throws Exception {
        OrderDemandDetails1Aty order = start(OrderDemandDetails1Aty.class, "demand_id", "11", "order_type", "0");
        untilText(order, R.id.tv_tab_home_demand_order_detail_doctorName, "赵磊");

        click(order, R.id.ll_contact_user);
        assertEquals("雇主电话:13900000001", text(dialog(), R.id.tv_contact_phoneNum));
        click(dialog(), R.id.ll_send_isonline_msg);
        assertEquals("rong://com.welnevo.mytd/conversation/private?targetId=4&title=%E8%B5%B5%E7%A3%8A",
                next(order).getData().toString());
        click(order, R.id.ll_contact_user);
        click(dialog(), R.id.ll_contact_phone);
        // The phone option starts a dial intent with the employer's number rather than placing a
        // call.
        Intent dial = next(order);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());

        click(order, R.id.rl_tab_home_demand_hall_detail_panel);
        OrderDemandContentAty content = next(order, OrderDemandContentAty.class);
        assertEquals("主治医师及以上", text(content, R.id.tv_seniority));
        assertEquals("2026-12-05-2026-12-10", text(content, R.id.tv_time));
        assertEquals("小儿肺炎恢复期，需要上门复诊", text(content, R.id.tv_demand_needs));
        LinearListView pics = content.findViewById(R.id.listview);
        // The content screen shows the picture list with one image for this demand.
        assertEquals(View.VISIBLE, pics.getVisibility());
        assertEquals(1, pics.getChildCount());
    }
}
