/*
 * Connects OrderHireAty's annotated view fields to the inflated layout and wires its five
 * clickable views to its single onClick handler. bind looks up each id in source, casts the view
 * to the field's type and stores it on the target, so it must run after the layout exists and
 * before any field is used. unbind sets the same twelve fields back to null, releasing the views.
 * The two methods must list the same fields.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OrderHireAty$$ViewBinder<T extends OrderHireAty> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each field takes its value from the cast, not from
        // this variable.
        View view;
        // findRequiredView fails with the quoted description if the id is absent from source, so
        // every id here must exist in the bound layout.
        view = (View) finder.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack' and method 'onClick'");
        target.ivOrderBack = (ImageView) finder.castView(view, R.id.iv_order_back, "field 'ivOrderBack'");
        // The debouncing listener drops a second click that arrives before the main thread
        // re-enables clicks, so a fast double tap calls onClick once; onClick then tells the views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The four tab labels share the same handler, where a switch on the view id picks tab code
        // "0" to "3".
        view = (View) finder.findRequiredView(source, R.id.tv_order_demandAll, "field 'tvOrderDemandAll' and method 'onClick'");
        target.tvOrderDemandAll = (TextView) finder.castView(view, R.id.tv_order_demandAll, "field 'tvOrderDemandAll'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_order_demandUnderWay, "field 'tvOrderDemandUnderWay' and method 'onClick'");
        target.tvOrderDemandUnderWay = (TextView) finder.castView(view, R.id.tv_order_demandUnderWay, "field 'tvOrderDemandUnderWay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_order_demandFinish, "field 'tvOrderDemandFinish' and method 'onClick'");
        target.tvOrderDemandFinish = (TextView) finder.castView(view, R.id.tv_order_demandFinish, "field 'tvOrderDemandFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_order_demandFailure, "field 'tvOrderDemandFailure' and method 'onClick'");
        target.tvOrderDemandFailure = (TextView) finder.castView(view, R.id.tv_order_demandFailure, "field 'tvOrderDemandFailure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The dividers, list, pull-to-refresh frame and empty-state image are bound without
        // listeners; the list gets a per-item listener in initData instead.
        view = (View) finder.findRequiredView(source, R.id.iv_order_divider1, "field 'ivOrderDivider1'");
        target.ivOrderDivider1 = (ImageView) finder.castView(view, R.id.iv_order_divider1, "field 'ivOrderDivider1'");
        view = (View) finder.findRequiredView(source, R.id.iv_order_divider2, "field 'ivOrderDivider2'");
        target.ivOrderDivider2 = (ImageView) finder.castView(view, R.id.iv_order_divider2, "field 'ivOrderDivider2'");
        view = (View) finder.findRequiredView(source, R.id.iv_order_divider3, "field 'ivOrderDivider3'");
        target.ivOrderDivider3 = (ImageView) finder.castView(view, R.id.iv_order_divider3, "field 'ivOrderDivider3'");
        view = (View) finder.findRequiredView(source, R.id.iv_order_divider4, "field 'ivOrderDivider4'");
        target.ivOrderDivider4 = (ImageView) finder.castView(view, R.id.iv_order_divider4, "field 'ivOrderDivider4'");
        view = (View) finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
        target.llvListView = (LinearListView) finder.castView(view, R.id.llv_listView, "field 'llvListView'");
        view = (View) finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
        target.ptrFrameLayout = (PtrFrameLayout) finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
        view = (View) finder.findRequiredView(source, R.id.iv_empty_view, "field 'ivEmptyView'");
        target.ivEmptyView = (ImageView) finder.castView(view, R.id.iv_empty_view, "field 'ivEmptyView'");

    }

    @Override
    public void unbind(T target) {
        target.ivOrderBack = null;
        target.tvOrderDemandAll = null;
        target.tvOrderDemandUnderWay = null;
        target.tvOrderDemandFinish = null;
        target.tvOrderDemandFailure = null;
        target.ivOrderDivider1 = null;
        target.ivOrderDivider2 = null;
        target.ivOrderDivider3 = null;
        target.ivOrderDivider4 = null;
        target.llvListView = null;
        target.ptrFrameLayout = null;
        target.ivEmptyView = null;
    }
}
