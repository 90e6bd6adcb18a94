/*
 * Binds the detail activity's views for ButterKnife. bind looks up each layout id in the given
 * source through the Finder, casts the view to the matching field's type and stores it on the
 * target. unbind sets those same sixteen fields back to null. Only the contact row gets a click
 * listener here, which forwards to the target's onClick; the action buttons get their listeners
 * later from the activity itself. bind has to run before the activity touches any of these fields,
 * and after unbind they are all null again.
 */
package com.welnevo.mytd.ui.order;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Generic over T so the binder also serves subclasses of the activity; it writes the fields
 * directly, so they cannot be private in the activity.
 */
public class OrderDemandDetails2Aty$$ViewBinder<T extends OrderDemandDetails2Aty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rv_setpView_vertical, "field 'rvSetpViewVertical'");
    target.rvSetpViewVertical = finder.castView(view, R.id.rv_setpView_vertical, "field 'rvSetpViewVertical'");
    // The description names both a field and a method because this one view is stored and is also
    // wired to onClick just below.
    view = finder.findRequiredView(source, R.id.ll_contact_user, "field 'llContactUser' and method 'onClick'");
    target.llContactUser = finder.castView(view, R.id.ll_contact_user, "field 'llContactUser'");
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick; the target's
    // onClick then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_step_talkSuccess, "field 'btnOrderStepTalkSuccess'");
    target.btnOrderStepTalkSuccess = finder.castView(view, R.id.btn_order_step_talkSuccess, "field 'btnOrderStepTalkSuccess'");
    view = finder.findRequiredView(source, R.id.btn_talk_true, "field 'btnTalkTrue'");
    target.btnTalkTrue = finder.castView(view, R.id.btn_talk_true, "field 'btnTalkTrue'");
    view = finder.findRequiredView(source, R.id.btn_talk_false, "field 'btnTalkFalse'");
    target.btnTalkFalse = finder.castView(view, R.id.btn_talk_false, "field 'btnTalkFalse'");
    view = finder.findRequiredView(source, R.id.ll_order_step_talkWaitting, "field 'llOrderStepTalkWaitting'");
    target.llOrderStepTalkWaitting = finder.castView(view, R.id.ll_order_step_talkWaitting, "field 'llOrderStepTalkWaitting'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail2_bh, "field 'tvTabHomeDemandOrderDetail2Bh'");
    target.tvTabHomeDemandOrderDetail2Bh = finder.castView(view, R.id.tv_tab_home_demand_order_detail2_bh, "field 'tvTabHomeDemandOrderDetail2Bh'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail2_status, "field 'tvTabHomeDemandOrderDetail2Status'");
    target.tvTabHomeDemandOrderDetail2Status = finder.castView(view, R.id.tv_tab_home_demand_order_detail2_status, "field 'tvTabHomeDemandOrderDetail2Status'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail2_order_desc, "field 'tvTabHomeDemandOrderDetail2OrderDesc'");
    target.tvTabHomeDemandOrderDetail2OrderDesc = finder.castView(view, R.id.tv_tab_home_demand_order_detail2_order_desc, "field 'tvTabHomeDemandOrderDetail2OrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail2_order_money, "field 'tvTabHomeDemandOrderDetail2OrderMoney'");
    target.tvTabHomeDemandOrderDetail2OrderMoney = finder.castView(view, R.id.tv_tab_home_demand_order_detail2_order_money, "field 'tvTabHomeDemandOrderDetail2OrderMoney'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail_order_schedule, "field 'tvTabHomeDemandOrderDetailOrderSchedule'");
    target.tvTabHomeDemandOrderDetailOrderSchedule = finder.castView(view, R.id.tv_tab_home_demand_order_detail_order_schedule, "field 'tvTabHomeDemandOrderDetailOrderSchedule'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_order_detail2_order_time, "field 'tvTabHomeDemandOrderDetail2OrderTime'");
    target.tvTabHomeDemandOrderDetail2OrderTime = finder.castView(view, R.id.tv_tab_home_demand_order_detail2_order_time, "field 'tvTabHomeDemandOrderDetail2OrderTime'");
    view = finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail2_order_totalPerson, "field 'tvTabHomeDemandHallDetail2OrderTotalPerson'");
    target.tvTabHomeDemandHallDetail2OrderTotalPerson = finder.castView(view, R.id.tv_tab_home_demand_hall_detail2_order_totalPerson, "field 'tvTabHomeDemandHallDetail2OrderTotalPerson'");
    view = finder.findRequiredView(source, R.id.tv_needs_num, "field 'tvNeedsNum'");
    target.tvNeedsNum = finder.castView(view, R.id.tv_needs_num, "field 'tvNeedsNum'");
    // The field name toolbar differs from the id m_toolbar; the description string always uses the
    // field name.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
  }

  /**
   * Clears exactly the fields that bind sets, so the target stops referencing the views; a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.rvSetpViewVertical = null;
    target.llContactUser = null;
    target.btnOrderStepTalkSuccess = null;
    target.btnTalkTrue = null;
    target.btnTalkFalse = null;
    target.llOrderStepTalkWaitting = null;
    target.tvTabHomeDemandOrderDetail2Bh = null;
    target.tvTabHomeDemandOrderDetail2Status = null;
    target.tvTabHomeDemandOrderDetail2OrderDesc = null;
    target.tvTabHomeDemandOrderDetail2OrderMoney = null;
    target.tvTabHomeDemandOrderDetailOrderSchedule = null;
    target.tvTabHomeDemandOrderDetail2OrderTime = null;
    target.tvTabHomeDemandHallDetail2OrderTotalPerson = null;
    target.tvNeedsNum = null;
    target.toolbar = null;
    target.ptrFrameLayout = null;
  }
}
