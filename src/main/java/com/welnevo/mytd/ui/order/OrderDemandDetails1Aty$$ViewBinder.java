/*
 * Copies each view from an inflated layout into the matching package-visible field of an
 * OrderDemandDetails1Aty, and routes clicks on three of those views to the activity's onClick.
 * bind walks the layout ids in a fixed sequence, looks each one up in source and casts it to the
 * field's widget type; unbind later clears the same fields. The activity's view fields are
 * therefore null before bind runs and again after unbind, so any code that touches them must run
 * between the two calls.
 */
package com.welnevo.mytd.ui.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Accepts the activity or any subclass of it, because the fields are written through the type
 * parameter. The binder keeps no state of its own, so one instance can bind and unbind repeatedly.
 */
public class OrderDemandDetails1Aty$$ViewBinder<T extends OrderDemandDetails1Aty> implements ButterKnife.ViewBinder<T> {
    /**
     * source is whatever the finder searches for ids, normally the activity whose content view is
     * already inflated; if the layout does not exist yet, the first lookup already fails. target
     * is final because the click listeners below capture it.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local serves every lookup, and each pair of lines overwrites it, so a listener has
        // to be attached before the next lookup replaces the reference.
        View view;
        // findRequiredView throws when the id is missing from source rather than returning null,
        // and castView throws when the widget has a different type; the quoted text names the
        // field in that error so the failing binding is easy to find.
        view = finder.findRequiredView(source, R.id.rv_setpView_horizontal, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.rv_setpView_horizontal, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ll_bottom_panel, "field 'llBottomPanel'");
        target.llBottomPanel = (LinearLayout) finder.castView(view, R.id.ll_bottom_panel, "field 'llBottomPanel'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_bh, "field 'tvTabHomeDemandOrderDetailBh'");
        target.tvTabHomeDemandOrderDetailBh = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_bh, "field 'tvTabHomeDemandOrderDetailBh'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_status, "field 'tvTabHomeDemandOrderDetailStatus'");
        target.tvTabHomeDemandOrderDetailStatus = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_status, "field 'tvTabHomeDemandOrderDetailStatus'");
        view = finder.findRequiredView(source, R.id.iv_tab_person_order_detail_headIcon, "field 'ivHeadIcon'");
        target.ivHeadIcon = (SimpleDraweeView) finder.castView(view, R.id.iv_tab_person_order_detail_headIcon, "field 'ivHeadIcon'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_doctorName, "field 'tvTabHomeDemandOrderDetailDoctorName'");
        target.tvTabHomeDemandOrderDetailDoctorName = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_doctorName, "field 'tvTabHomeDemandOrderDetailDoctorName'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_doctorLv, "field 'tvTabHomeDemandOrderDetailDoctorLv'");
        target.tvTabHomeDemandOrderDetailDoctorLv = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_doctorLv, "field 'tvTabHomeDemandOrderDetailDoctorLv'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_finishTotal, "field 'tvTabHomeDemandOrderDetailFinishTotal'");
        target.tvTabHomeDemandOrderDetailFinishTotal = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_finishTotal, "field 'tvTabHomeDemandOrderDetailFinishTotal'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_goodRate, "field 'tvTabHomeDemandOrderDetailGoodRate'");
        target.tvTabHomeDemandOrderDetailGoodRate = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_goodRate, "field 'tvTabHomeDemandOrderDetailGoodRate'");
        view = finder.findRequiredView(source, R.id.tv_remain_time, "field 'tvRemainTime'");
        target.tvRemainTime = (TextView) finder.castView(view, R.id.tv_remain_time, "field 'tvRemainTime'");
        view = finder.findRequiredView(source, R.id.iv_right_arrows, "field 'ivRightArrows'");
        target.ivRightArrows = (ImageView) finder.castView(view, R.id.iv_right_arrows, "field 'ivRightArrows'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_desc, "field 'tvTabHomeDemandOrderDetailDesc'");
        target.tvTabHomeDemandOrderDetailDesc = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_desc, "field 'tvTabHomeDemandOrderDetailDesc'");
        // The description also names onClick because this view both fills a field and gets a click
        // listener; the hall panel and the contact row further down work the same way.
        view = finder.findRequiredView(source, R.id.rl_tab_home_demand_order_detail_desc, "field 'rlTabHomeDemandOrderDetailDesc' and method 'onClick'");
        target.rlTabHomeDemandOrderDetailDesc = (RelativeLayout) finder.castView(view, R.id.rl_tab_home_demand_order_detail_desc, "field 'rlTabHomeDemandOrderDetailDesc'");
        // The listener goes on the view just found, before view is reassigned.
        // DebouncingOnClickListener drops clicks that arrive while an earlier debounced click is
        // still pending, then calls doClick, which hands the clicked view to the activity's
        // onClick so that method can branch on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_order_desc, "field 'tvTabHomeDemandOrderDetailOrderDesc'");
        target.tvTabHomeDemandOrderDetailOrderDesc = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_order_desc, "field 'tvTabHomeDemandOrderDetailOrderDesc'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_order_money, "field 'tvTabHomeDemandOrderDetailOrderMoney'");
        target.tvTabHomeDemandOrderDetailOrderMoney = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_order_money, "field 'tvTabHomeDemandOrderDetailOrderMoney'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_order_schedule, "field 'tvTabHomeDemandOrderDetailOrderSchedule'");
        target.tvTabHomeDemandOrderDetailOrderSchedule = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_order_schedule, "field 'tvTabHomeDemandOrderDetailOrderSchedule'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_order_time, "field 'tvTabHomeDemandOrderDetailOrderTime'");
        target.tvTabHomeDemandOrderDetailOrderTime = (TextView) finder.castView(view, R.id.tv_tab_home_demand_order_detail_order_time, "field 'tvTabHomeDemandOrderDetailOrderTime'");
        view = finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_totalPerson, "field 'tvTabHomeDemandHallDetailOrderTotalPerson'");
        target.tvTabHomeDemandHallDetailOrderTotalPerson = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_totalPerson, "field 'tvTabHomeDemandHallDetailOrderTotalPerson'");
        view = finder.findRequiredView(source, R.id.rl_tab_home_demand_hall_detail_panel, "field 'rlTabHomeDemandHallDetailPanel' and method 'onClick'");
        target.rlTabHomeDemandHallDetailPanel = (RelativeLayout) finder.castView(view, R.id.rl_tab_home_demand_hall_detail_panel, "field 'rlTabHomeDemandHallDetailPanel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // This is the last of three views with a forwarded click, and the three ids match the
        // activity's @OnClick list. A new clickable view therefore needs a listener here and a
        // case in that method.
        view = finder.findRequiredView(source, R.id.ll_contact_user, "field 'llContactUser' and method 'onClick'");
        target.llContactUser = (LinearLayout) finder.castView(view, R.id.ll_contact_user, "field 'llContactUser'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The talk buttons bound from here on get no listener from this binder; the activity
        // assigns their listeners itself once order data has loaded.
        view = finder.findRequiredView(source, R.id.ll_order_step_talkWaitting, "field 'llOrderStepTalkWaitting'");
        target.llOrderStepTalkWaitting = (LinearLayout) finder.castView(view, R.id.ll_order_step_talkWaitting, "field 'llOrderStepTalkWaitting'");
        view = finder.findRequiredView(source, R.id.btn_order_step_talkSuccess, "field 'btnOrderStepTalkSuccess'");
        target.btnOrderStepTalkSuccess = (Button) finder.castView(view, R.id.btn_order_step_talkSuccess, "field 'btnOrderStepTalkSuccess'");
        view = finder.findRequiredView(source, R.id.btn_talk_true, "field 'btnTalkTrue'");
        target.btnTalkTrue = (Button) finder.castView(view, R.id.btn_talk_true, "field 'btnTalkTrue'");
        view = finder.findRequiredView(source, R.id.btn_talk_false, "field 'btnTalkFalse'");
        target.btnTalkFalse = (Button) finder.castView(view, R.id.btn_talk_false, "field 'btnTalkFalse'");
        view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
        target.tvOrderDesc = (TextView) finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
        target.ptrFrameLayout = (PtrFrameLayout) finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
    }

    /**
     * Nulls every field that bind set, in the same order, which drops the activity's references to
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.llBottomPanel = null;
        target.tvTabHomeDemandOrderDetailBh = null;
        target.tvTabHomeDemandOrderDetailStatus = null;
        target.ivHeadIcon = null;
        target.tvTabHomeDemandOrderDetailDoctorName = null;
        target.tvTabHomeDemandOrderDetailDoctorLv = null;
        target.tvTabHomeDemandOrderDetailFinishTotal = null;
        target.tvTabHomeDemandOrderDetailGoodRate = null;
        target.tvRemainTime = null;
        target.ivRightArrows = null;
        target.tvTabHomeDemandOrderDetailDesc = null;
        target.rlTabHomeDemandOrderDetailDesc = null;
        target.tvTabHomeDemandOrderDetailOrderDesc = null;
        target.tvTabHomeDemandOrderDetailOrderMoney = null;
        target.tvTabHomeDemandOrderDetailOrderSchedule = null;
        target.tvTabHomeDemandOrderDetailOrderTime = null;
        target.tvTabHomeDemandHallDetailOrderTotalPerson = null;
        target.rlTabHomeDemandHallDetailPanel = null;
        target.llContactUser = null;
        target.llOrderStepTalkWaitting = null;
        target.btnOrderStepTalkSuccess = null;
        target.btnTalkTrue = null;
        target.btnTalkFalse = null;
        target.tvOrderDesc = null;
        target.toolbar = null;
        target.ptrFrameLayout = null;
    }
}
