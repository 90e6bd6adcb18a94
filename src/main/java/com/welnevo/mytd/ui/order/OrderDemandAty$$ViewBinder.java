/*
 * Wires the order-demand screen's views into its fields and its click handling. bind looks up each
 * required view in the source by resource id and casts it into the matching field of the target.
 * For the five tab labels and the back icon, it also attaches a listener that forwards the click
 * to the target's single onClick. unbind clears the same fourteen fields, so bind must run once
 * the layout exists, and the fields are null again after unbind.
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

public class OrderDemandAty$$ViewBinder<T extends OrderDemandAty> implements ButterKnife.ViewBinder<T> {

  /**
   * finder hides where the views are looked up, so the same code serves whatever source it is
   * given; target is final because the anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field and method in that error, so a layout mismatch points at the right member.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // All six listeners call the same target.onClick, which tells the sources apart by view id;
    // the debouncing base class drops clicks that follow one another too quickly, so a fast double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_demandAll, "field 'tvOrderDemandAll' and method 'onClick'");
    target.tvOrderDemandAll = finder.castView(view, R.id.tv_order_demandAll, "field 'tvOrderDemandAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_demandNoUnderWay, "field 'tvOrderDemandNoUnderWay' and method 'onClick'");
    target.tvOrderDemandNoUnderWay = finder.castView(view, R.id.tv_order_demandNoUnderWay, "field 'tvOrderDemandNoUnderWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_demandUnderWay, "field 'tvOrderDemandUnderWay' and method 'onClick'");
    target.tvOrderDemandUnderWay = finder.castView(view, R.id.tv_order_demandUnderWay, "field 'tvOrderDemandUnderWay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_demandFinish, "field 'tvOrderDemandFinish' and method 'onClick'");
    target.tvOrderDemandFinish = finder.castView(view, R.id.tv_order_demandFinish, "field 'tvOrderDemandFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_demandFailure, "field 'tvOrderDemandFailure' and method 'onClick'");
    target.tvOrderDemandFailure = finder.castView(view, R.id.tv_order_demandFailure, "field 'tvOrderDemandFailure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five dot images are bound as fields only, with no listener; the activity shows and hides
    // them itself.
    view = finder.findRequiredView(source, R.id.iv_order_divider1, "field 'ivOrderDivider1'");
    target.ivOrderDivider1 = finder.castView(view, R.id.iv_order_divider1, "field 'ivOrderDivider1'");
    view = finder.findRequiredView(source, R.id.iv_order_divider2, "field 'ivOrderDivider2'");
    target.ivOrderDivider2 = finder.castView(view, R.id.iv_order_divider2, "field 'ivOrderDivider2'");
    view = finder.findRequiredView(source, R.id.iv_order_divider3, "field 'ivOrderDivider3'");
    target.ivOrderDivider3 = finder.castView(view, R.id.iv_order_divider3, "field 'ivOrderDivider3'");
    view = finder.findRequiredView(source, R.id.iv_order_divider4, "field 'ivOrderDivider4'");
    target.ivOrderDivider4 = finder.castView(view, R.id.iv_order_divider4, "field 'ivOrderDivider4'");
    view = finder.findRequiredView(source, R.id.iv_order_divider5, "field 'ivOrderDivider5'");
    target.ivOrderDivider5 = finder.castView(view, R.id.iv_order_divider5, "field 'ivOrderDivider5'");
    // listView, ptrFrameLayout and ivEmptyView must all be in this layout, because the activity
    // links the empty image to the list and attaches the refresh handler to ptrFrameLayout in
    // initData.
    view = finder.findRequiredView(source, R.id.lv_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
    view = finder.findRequiredView(source, R.id.iv_empty_view, "field 'ivEmptyView'");
    target.ivEmptyView = finder.castView(view, R.id.iv_empty_view, "field 'ivEmptyView'");
  }

  /**
   * Drops every reference that bind set, so the target no longer holds the views; any later use of
   * these fields sees null.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvOrderDemandAll = null;
    target.tvOrderDemandNoUnderWay = null;
    target.tvOrderDemandUnderWay = null;
    target.tvOrderDemandFinish = null;
    target.tvOrderDemandFailure = null;
    target.ivOrderDivider1 = null;
    target.ivOrderDivider2 = null;
    target.ivOrderDivider3 = null;
    target.ivOrderDivider4 = null;
    target.ivOrderDivider5 = null;
    target.listView = null;
    target.ptrFrameLayout = null;
    target.ivEmptyView = null;
  }
}
