/*
 * Connects an OrderOtherDetails1Aty instance to its inflated layout. bind looks up each view by
 * resource id in source, checks it against the field's type, casts it and stores it in the
 * matching package-visible field of the target. unbind clears those same fields. Three containers
 * (the description row, the demand-hall panel and the contact-user row) also get a debouncing
 * click listener that forwards to target.onClick, which is how the activity's @OnClick handler
 * receives its clicks. bind needs the layout already set on source, because every lookup is
 * required and fails if its view is absent.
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

public class OrderOtherDetails1Aty$$ViewBinder<T extends OrderOtherDetails1Aty> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are resolved in declaration order, reusing the single view local. If an id is missing
   * from source, findRequiredView throws with the quoted description (e.g. field 'recyclerView')
   * in its message, so binding stops at the first missing view and the fields after it stay
   * unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_setpView_horizontal, "field 'recyclerView'");
    // castView checks the view against the field's declared type and reports the same id and
    // description on a mismatch. A layout change that swaps the RecyclerView for another widget
    // therefore fails here, at bind time, rather than at first use.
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
    // The description names both the field and method 'onClick' because this one view serves both
    // purposes: it is stored in the field and also wired to the click handler below.
    view = finder.findRequiredView(source, R.id.rl_tab_home_demand_order_detail_desc, "field 'rlTabHomeDemandOrderDetailDesc' and method 'onClick'");
    target.rlTabHomeDemandOrderDetailDesc = (RelativeLayout) finder.castView(view, R.id.rl_tab_home_demand_order_detail_desc, "field 'rlTabHomeDemandOrderDetailDesc'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap opens one screen instead of two. doClick passes the clicked
    // view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    // Same pattern as the description row: the panel is stored in its field and then given a
    // forwarding click listener, and the id it passes lets onClick tell this panel apart.
    view = finder.findRequiredView(source, R.id.rl_tab_home_demand_hall_detail_panel, "field 'rlTabHomeDemandHallDetailPanel' and method 'onClick'");
    target.rlTabHomeDemandHallDetailPanel = (RelativeLayout) finder.castView(view, R.id.rl_tab_home_demand_hall_detail_panel, "field 'rlTabHomeDemandHallDetailPanel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact-user row is the third and last view wired to onClick here; the buttons bound
    // after it get their listeners from the activity at run time, in onSuccess.
    view = finder.findRequiredView(source, R.id.ll_contact_user, "field 'llContactUser' and method 'onClick'");
    target.llContactUser = (LinearLayout) finder.castView(view, R.id.ll_contact_user, "field 'llContactUser'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The activity's initData passes this field to initToolbar, so that call relies on bind having
    // already filled it.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target no longer holds references
   * to these views; after this, reading any of them gives null. The click listeners set in bind
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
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
  }
}
