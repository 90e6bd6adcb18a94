/*
 * Connects the views of the order details layout to the fields of an OrderDetailsAty through
 * ButterKnife, and undoes that link. bind looks up each view by resource id in the source, casts
 * it to the field's declared type and stores it on the target. The two bottom buttons also get a
 * debounced click listener that forwards to target.onClick. unbind clears the same fields and
 * leaves the listeners on the views. bind must run after the layout holding all these ids is in
 * place, because each lookup is required.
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

/**
 * Generic over T, so the same binder also fills the inherited fields of any subclass of
 * OrderDetailsAty.
 */
public class OrderDetailsAty$$ViewBinder<T extends OrderDetailsAty> implements ButterKnife.ViewBinder<T> {

    /**
     * Lookups run in a fixed order and stop at the first failure. findRequiredView throws an error
     * carrying the description string when an id is missing from source, so a layout lacking one
     * of these ids leaves every later field unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as a scratch holder for every lookup. Each field gets its value from
        // castView, which checks the found view against the field's type and reports the
        // description on a mismatch.
        View view;
        view = (View) finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
        // The description names both the field and onClick because this view also receives a
        // listener below, so a missing id is reported for both bindings at once.
        view = (View) finder.findRequiredView(source, R.id.btn_bottom_panel, "field 'btnBottomPanel' and method 'onClick'");
        target.btnBottomPanel = (Button) finder.castView(view, R.id.btn_bottom_panel, "field 'btnBottomPanel'");
        // The listener must be attached here, while view still holds this button and before the
        // next lookup reassigns it. DebouncingOnClickListener ignores a click that arrives while
        // an earlier one is still pending, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons route to the same target.onClick, which tells them apart by view
                // id.
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_bh, "field 'tvTabHomeDemandHallDetailBh'");
        target.tvTabHomeDemandHallDetailBh = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_bh, "field 'tvTabHomeDemandHallDetailBh'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_title, "field 'tvTabHomeDemandHallDetailOrderTitle'");
        target.tvTabHomeDemandHallDetailOrderTitle = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_title, "field 'tvTabHomeDemandHallDetailOrderTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_money, "field 'tvTabHomeDemandHallDetailOrderMoney'");
        target.tvTabHomeDemandHallDetailOrderMoney = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_money, "field 'tvTabHomeDemandHallDetailOrderMoney'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_content, "field 'tvTabHomeDemandHallDetailOrderContent'");
        target.tvTabHomeDemandHallDetailOrderContent = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_content, "field 'tvTabHomeDemandHallDetailOrderContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_schedule, "field 'tvTabHomeDemandHallDetailOrderSchedule'");
        target.tvTabHomeDemandHallDetailOrderSchedule = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_schedule, "field 'tvTabHomeDemandHallDetailOrderSchedule'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_time, "field 'tvTabHomeDemandHallDetailOrderTime'");
        target.tvTabHomeDemandHallDetailOrderTime = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_time, "field 'tvTabHomeDemandHallDetailOrderTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_totalPerson, "field 'tvTabHomeDemandHallDetailOrderTotalPerson'");
        target.tvTabHomeDemandHallDetailOrderTotalPerson = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_totalPerson, "field 'tvTabHomeDemandHallDetailOrderTotalPerson'");
        // Only the cast to RecyclerView happens here; the activity sets its layout manager and
        // adapter later, in initData.
        view = (View) finder.findRequiredView(source, R.id.rv_setpView_horizontal, "field 'rvSetpViewHorizontal'");
        target.rvSetpViewHorizontal = (RecyclerView) finder.castView(view, R.id.rv_setpView_horizontal, "field 'rvSetpViewHorizontal'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_personDesc, "field 'tvTabHomeDemandHallDetailOrderPersonDesc'");
        target.tvTabHomeDemandHallDetailOrderPersonDesc = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_personDesc, "field 'tvTabHomeDemandHallDetailOrderPersonDesc'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_doctor_zz, "field 'tvTabHomeDemandHallDetailDoctorZz'");
        target.tvTabHomeDemandHallDetailDoctorZz = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_doctor_zz, "field 'tvTabHomeDemandHallDetailDoctorZz'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_clinic_time, "field 'tvTabHomeDemandHallDetailClinicTime'");
        target.tvTabHomeDemandHallDetailClinicTime = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_clinic_time, "field 'tvTabHomeDemandHallDetailClinicTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_order_describe, "field 'tvTabHomeDemandHallDetailOrderDescribe'");
        target.tvTabHomeDemandHallDetailOrderDescribe = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_order_describe, "field 'tvTabHomeDemandHallDetailOrderDescribe'");
        view = (View) finder.findRequiredView(source, R.id.tv_tab_home_demand_hall_detail_content, "field 'tvTabHomeDemandHallDetailContent'");
        target.tvTabHomeDemandHallDetailContent = (TextView) finder.castView(view, R.id.tv_tab_home_demand_hall_detail_content, "field 'tvTabHomeDemandHallDetailContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = (TextView) finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        view = (View) finder.findRequiredView(source, R.id.ll_all_view, "field 'llAllView'");
        target.llAllView = (LinearLayout) finder.castView(view, R.id.ll_all_view, "field 'llAllView'");
        // btnBottomRight is bound last, so it is set only when every earlier lookup has succeeded.
        view = (View) finder.findRequiredView(source, R.id.btn_bottom_right, "field 'btnBottomRight' and method 'onClick'");
        target.btnBottomRight = (Button) finder.castView(view, R.id.btn_bottom_right, "field 'btnBottomRight'");
        // Same debounced forwarding as for btnBottomPanel, attached before bind returns.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls each field that bind assigned, so the target no longer refers to the views. The click
     * listeners set in bind stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.btnBottomPanel = null;
        target.tvTabHomeDemandHallDetailBh = null;
        target.tvTabHomeDemandHallDetailOrderTitle = null;
        target.tvTabHomeDemandHallDetailOrderMoney = null;
        target.tvTabHomeDemandHallDetailOrderContent = null;
        target.tvTabHomeDemandHallDetailOrderSchedule = null;
        target.tvTabHomeDemandHallDetailOrderTime = null;
        target.tvTabHomeDemandHallDetailOrderTotalPerson = null;
        target.rvSetpViewHorizontal = null;
        target.tvTabHomeDemandHallDetailOrderPersonDesc = null;
        target.tvTabHomeDemandHallDetailDoctorZz = null;
        target.tvTabHomeDemandHallDetailClinicTime = null;
        target.tvTabHomeDemandHallDetailOrderDescribe = null;
        target.tvTabHomeDemandHallDetailContent = null;
        target.tvOrderStatus = null;
        target.llAllView = null;
        target.btnBottomRight = null;
    }
}
