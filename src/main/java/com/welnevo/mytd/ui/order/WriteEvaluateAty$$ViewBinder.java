/*
 * Binds the evaluation screen's views into the fields of a WriteEvaluateAty through ButterKnife's
 * Finder and routes clicks on the submit button to the activity's onClick. bind looks up each
 * required view by its resource id, casts it to the field's type and stores it on the target. It
 * also attaches a debouncing click listener to the submit button. unbind nulls the same thirteen
 * fields, so the activity stops holding view references.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class WriteEvaluateAty$$ViewBinder<T extends WriteEvaluateAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup; each value is needed only until it has been cast
    // and stored.
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error message.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_bh, "field 'tvOrderBh'");
    target.tvOrderBh = finder.castView(view, R.id.tv_order_bh, "field 'tvOrderBh'");
    view = finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
    target.tvOrderStatus = finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_title, "field 'tvOrderTitle'");
    target.tvOrderTitle = finder.castView(view, R.id.tv_order_title, "field 'tvOrderTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'");
    target.tvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_desc, "field 'tvOrderDesc'");
    target.tvOrderDesc = finder.castView(view, R.id.tv_order_desc, "field 'tvOrderDesc'");
    view = finder.findRequiredView(source, R.id.tv_order_statuss, "field 'tvOrderStatuss'");
    target.tvOrderStatuss = finder.castView(view, R.id.tv_order_statuss, "field 'tvOrderStatuss'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_personCount, "field 'tvOrderPersonCount'");
    target.tvOrderPersonCount = finder.castView(view, R.id.tv_order_personCount, "field 'tvOrderPersonCount'");
    view = finder.findRequiredView(source, R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, R.id.et_reply_content, "field 'etReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_grade_title, "field 'tvEvaluateGradeTitle'");
    target.tvEvaluateGradeTitle = finder.castView(view, R.id.tv_evaluate_grade_title, "field 'tvEvaluateGradeTitle'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    // The description names both the field and 'onClick', because this one view is stored in a
    // field and also wired to a click handler.
    view = finder.findRequiredView(source, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate' and method 'onClick'");
    target.btnSumbitEcaluate = finder.castView(view, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate'");
    // DebouncingOnClickListener filters out rapid repeated taps, so a double tap on submit reaches
    // onClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // The clicked view is passed through unchanged so that onClick can branch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind. The click listener set on the button is not removed
    // here.
    target.mToolbar = null;
    target.tvOrderBh = null;
    target.tvOrderStatus = null;
    target.tvOrderTitle = null;
    target.tvOrderPrice = null;
    target.tvOrderDesc = null;
    target.tvOrderStatuss = null;
    target.tvOrderTime = null;
    target.tvOrderPersonCount = null;
    target.etReplyContent = null;
    target.tvEvaluateGradeTitle = null;
    target.ratingBar = null;
    target.btnSumbitEcaluate = null;
  }
}
