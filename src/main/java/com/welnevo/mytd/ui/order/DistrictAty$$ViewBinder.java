/*
 * Fills DistrictAty's back image and linear list fields from the layout. It also routes clicks on
 * the back image to target.onClick through ButterKnife's DebouncingOnClickListener, which drops
 * rapid repeat clicks.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import com.welnevo.mytd.R;

public class DistrictAty$$ViewBinder<T extends com.welnevo.mytd.ui.order.DistrictAty> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_order_back, "field 'ivOrderBack' and method 'onClick'");
    target.ivOrderBack = finder.castView(view, R.id.iv_order_back, "field 'ivOrderBack'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
    target.llvListView = finder.castView(view, R.id.llv_listView, "field 'llvListView'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears both fields, but the click listener set during bind stays on the back image
    // view.
    target.ivOrderBack = null;
    target.llvListView = null;
  }
}
