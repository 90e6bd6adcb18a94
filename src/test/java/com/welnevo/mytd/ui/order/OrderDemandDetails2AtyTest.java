/*
 * Tests the progress screen for orders 14 and 19; step reads one view from one row of the vertical
 * step list. The first test arrives from the details screen and checks step titles, times and the
 * contract link. The second negotiates a hire order, sends a contract through the form started for
 * a result, and sees the status reload on return.
 */
package com.welnevo.mytd.ui.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.android.frame.util.DateTool;
import com.welnevo.mytd.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The progress timeline: five steps with their times, the contract link, the same actions; it reloads on coming back. */
public class OrderDemandDetails2AtyTest extends OrderTestBase {

    private static View step(RecyclerView steps, int row, int id) {
        return steps.getChildAt(row).findViewById(id);
    }

    @Test
    public void timelineShowsStepsAndOpensContract() throws Exception {
        OrderDemandDetails1Aty order = start(OrderDemandDetails1Aty.class, "demand_id", "14", "order_type", "0");
        untilText(order, R.id.btn_talk_true, "申请收款");
        click(order, R.id.rl_tab_home_demand_order_detail_desc);
        OrderDemandDetails2Aty progress = next(order, OrderDemandDetails2Aty.class);
        untilText(progress, R.id.btn_talk_true, "申请收款");
        assertEquals("联系电话:13900000001", text(progress, R.id.tv_tab_home_demand_order_detail2_order_desc));
        RecyclerView steps = progress.findViewById(R.id.rv_setpView_vertical);
        // The step rows are counted only after later(), and five are expected.
        later();
        assertEquals(5, steps.getChildCount());
        assertEquals("完成工作 确认付款", text(step(steps, 3, R.id.tv_step1_title)));
        // The third step shows its start time formatted by DateTool, while the fourth step shows
        // no time.
        assertEquals(DateTool.timestampToStrTime("1796176800", ""), text(step(steps, 2, R.id.tv_step1_startTime)));
        assertEquals("", text(step(steps, 3, R.id.tv_step1_startTime)));

        View contract = step(steps, 2, R.id.tv_step1_queryContract);
        assertEquals(View.VISIBLE, contract.getVisibility());
        contract.performClick();
        Intent view = next(progress);
        assertEquals(OrderSendContractAty.class.getName(), view.getComponent().getClassName());
        // The contract link opens the contract screen with type 3 and passes the order type along.
        assertEquals("3", view.getStringExtra("type"));
        assertEquals("0", view.getStringExtra("order_type"));
    }

    @Test
    public void hireNegotiationGoesToContract() throws Exception {
        OrderDemandDetails2Aty progress = start(OrderDemandDetails2Aty.class, "demand_id", "19", "order_type", "1");
        untilText(progress, R.id.btn_talk_true, "洽谈成功");
        click(progress, R.id.btn_talk_true);
        click(dialog(), R.id.tv_talk_success_sure);
        untilText(progress, R.id.btn_talk_true, "发起合同");
        untilToast("提交成功");

        click(progress, R.id.btn_talk_true);
        // The contract form is started for a result, so its request is kept and back can deliver
        // the result to the progress screen.
        ShadowActivity.IntentForResult send = shadowOf(progress).getNextStartedActivityForResult();
        OrderSendContractAty contract = Robolectric.buildActivity(OrderSendContractAty.class, send.intent).setup().get();
        untilText(contract, R.id.tv_contract_servicePerson, "王明");
        // Both work dates are set by confirming a picker.
        confirmPicker(contract, R.id.tv_start_work_time);
        confirmPicker(contract, R.id.tv_finish_work_time);
        type(contract, R.id.et_contract_desc, "每周上门一次。");
        contract.findViewById(R.id.btn_send_contract).performClick();
        untilToast("合同发起成功");
        back(contract, progress, send);
        untilText(progress, R.id.btn_order_step_talkSuccess, "合同已发起，等待雇主签订合同");
        // On return, the status text shows the contract is waiting for the employer's signature,
        // and the primary button is hidden.
        assertEquals(View.GONE, progress.findViewById(R.id.btn_talk_true).getVisibility());
    }
}
