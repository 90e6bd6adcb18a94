/*
 * Connects the views of OrderOtherAty's layout to its fields and sends taps on its five tab labels
 * to its onClick. ButterKnife finds this binder by the target class name. bind must run after the
 * layout is inflated, because every lookup is required. unbind clears the same fourteen fields
 * afterwards.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class OrderOtherAty$$ViewBinder<T extends com.welnevo.mytd.ui.order.OrderOtherAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView with castView. findRequiredView throws an exception naming
   * the quoted field when the id is absent from source. castView fails the same way when the view
   * is not of the field's declared type. The quoted text is used only in those error messages.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    // The five tab labels share one pattern: store the view, then attach a listener that forwards
    // to target.onClick. target.onClick tells the tabs apart by view id.
    view = finder.findRequiredView(source, R.id.tv_order_demandAll, "field 'tvOrderDemandAll' and method 'onClick'");
    target.tvOrderDemandAll = finder.castView(view, R.id.tv_order_demandAll, "field 'tvOrderDemandAll'");
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after one it accepted. A rapid repeat tap therefore reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_demandNoUnderWay, "field 'tvOrderDemandNoUnderWay' and method 'onClick'");
    target.tvOrderDemandNoUnderWay = finder.castView(view, R.id.tv_order_demandNoUnderWay, "field 'tvOrderDemandNoUnderWay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_demandUnderWay, "field 'tvOrderDemandUnderWay' and method 'onClick'");
    target.tvOrderDemandUnderWay = finder.castView(view, R.id.tv_order_demandUnderWay, "field 'tvOrderDemandUnderWay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_demandFinish, "field 'tvOrderDemandFinish' and method 'onClick'");
    target.tvOrderDemandFinish = finder.castView(view, R.id.tv_order_demandFinish, "field 'tvOrderDemandFinish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_order_demandFailure, "field 'tvOrderDemandFailure' and method 'onClick'");
    target.tvOrderDemandFailure = finder.castView(view, R.id.tv_order_demandFailure, "field 'tvOrderDemandFailure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The five dividers, the list, the empty image and the pull-to-refresh layout are bound
    // without listeners. The activity wires the list and the refresh layout itself in initData.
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
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
    target.llvListView = finder.castView(view, R.id.llv_listView, "field 'llvListView'");
    view = finder.findRequiredView(source, R.id.iv_empty_view, "field 'ivEmptyView'");
    target.ivEmptyView = finder.castView(view, R.id.iv_empty_view, "field 'ivEmptyView'");
    view = finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
  }

  /**
   * Nulls exactly the fields that bind assigned, in the same order. A field added to bind needs a
   * matching line here.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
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
    target.llvListView = null;
    target.ivEmptyView = null;
    target.ptrFrameLayout = null;
  }
}
