/*
 * Covers the contract screen, reached two ways. A new contract comes from the order screen's
 * start-contract button; a contract already sent or signed comes from the link on the third step
 * of the order's progress timeline. Sending checks the fields one at a time in a fixed order
 * (start date, end date, content), so each press reports only the first one still missing. A sent
 * contract keeps its content read-only and only takes new dates, and a signed one hides the send
 * button.
 */
package com.welnevo.mytd.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.welnevo.mytd.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Contracts: send a new one (dates and content required, in that order), re-date it, view it. */
public class OrderSendContractAtyTest extends OrderTestBase {

    /** The contract link on the third step of the order's progress screen. */
    private static OrderSendContractAty fromTimeline(String demandId, String orderType) throws Exception {
        OrderDemandDetails2Aty progress = start(OrderDemandDetails2Aty.class, "demand_id", demandId, "order_type", orderType);
        RecyclerView steps = progress.findViewById(R.id.rv_setpView_vertical);
        // later() runs inside the condition, so each poll lets pending work add more timeline
        // steps; the timeline is complete at five.
        until(() -> {
            later();
            return steps.getChildCount() == 5;
        });
        // Index 2 is the third step, the one that holds the contract link.
        steps.getChildAt(2).findViewById(R.id.tv_step1_queryContract).performClick();
        return next(progress, OrderSendContractAty.class);
    }

    @Test
    public void newContractIsCheckedThenSent() throws Exception {
        OrderDemandDetails1Aty order = start(OrderDemandDetails1Aty.class, "demand_id", "12", "order_type", "0");
        untilText(order, R.id.btn_talk_true, "发起合同");
        click(order, R.id.btn_talk_true);
        OrderSendContractAty contract = next(order, OrderSendContractAty.class);
        untilText(contract, R.id.tv_contract_servicePerson, "王明");
        assertTrue(text(contract, R.id.tv_contract_content).startsWith("医疗服务合同"));

        // Each press of send is answered with the toast for the first field still empty, so the
        // fields are filled one per press.
        contract.findViewById(R.id.btn_send_contract).performClick();
        untilToast("合同开始时间不能为空");
        confirmPicker(contract, R.id.tv_start_work_time);
        contract.findViewById(R.id.btn_send_contract).performClick();
        untilToast("合同结束时间不能为空");
        confirmPicker(contract, R.id.tv_finish_work_time);
        contract.findViewById(R.id.btn_send_contract).performClick();
        untilToast("合同内容不能为空");
        type(contract, R.id.et_contract_desc, "每周上门两次，指导饮食和用药。");
        contract.findViewById(R.id.btn_send_contract).performClick();
        untilToast("合同发起成功");
        // later() lets the finish that follows the success toast run before the check.
        later();
        assertTrue(contract.isFinishing());

        OrderDemandDetails1Aty again = start(OrderDemandDetails1Aty.class, "demand_id", "12", "order_type", "0");
        // Reopening order 12 shows the bottom button waiting for the employer to sign.
        untilText(again, R.id.btn_order_step_talkSuccess, "合同已发起，等待雇主签订合同");
    }

    @Test
    public void sentContractGetsNewDates() throws Exception {
        OrderSendContractAty contract = fromTimeline("13", "0");
        untilText(contract, R.id.btn_send_contract, "再约时间");
        EditText content = contract.findViewById(R.id.et_contract_desc);
        assertEquals("每周二、周五上门进行康复训练，每次两小时。", content.getText().toString());
        assertFalse(content.isEnabled());

        // On a sent contract the send button is relabelled and opens the start-date picker itself;
        // a second button then sends the new dates.
        confirmPicker(contract, R.id.btn_send_contract);
        confirmPicker(contract, R.id.tv_finish_work_time);
        contract.findViewById(R.id.btn_send_contract1).performClick();
        untilToast("合同时间已修改");
    }

    @Test
    public void signedDifficultCaseContractIsShown() throws Exception {
        OrderSendContractAty contract = fromTimeline("22", "3");
        untilText(contract, R.id.et_contract_desc, "诊治顽固性头痛，每周复诊一次。");
        assertEquals(View.VISIBLE, contract.findViewById(R.id.iv_contract_sure2).getVisibility());
        assertEquals(View.GONE, contract.findViewById(R.id.btn_send_contract).getVisibility());
        // The start date is filled from the stored contract, not left blank.
        assertFalse(text(contract, R.id.tv_start_work_time).isEmpty());
    }
}
