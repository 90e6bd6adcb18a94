/*
 * Looks up the toolbar, the fragment container and the two tab labels by resource ID and casts
 * them into an OrderListMainAty's fields; unbind clears the same four fields.
 */
package com.welnevo.mytd.ui.home;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class OrderListMainAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.OrderListMainAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup is paired with the cast below it. The quoted field name appears in the
    // error when the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.main_frame_content, "field 'mainFrameContent'");
    target.mainFrameContent = finder.castView(view, R.id.main_frame_content, "field 'mainFrameContent'");
    view = finder.findRequiredView(source, R.id.tv_order_demand, "field 'tvOrderDemand'");
    target.tvOrderDemand = finder.castView(view, R.id.tv_order_demand, "field 'tvOrderDemand'");
    view = finder.findRequiredView(source, R.id.tv_order_hire, "field 'tvOrderHire'");
    target.tvOrderHire = finder.castView(view, R.id.tv_order_hire, "field 'tvOrderHire'");
  }

  /**
   * Clears exactly the fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mainFrameContent = null;
    target.tvOrderDemand = null;
    target.tvOrderHire = null;
  }
}
