/*
 * Binds the twelve views of the reply page into HisEvaluateFgt and connects its submit button to
 * the fragment's onClick. findRequiredView throws if the inflated layout lacks an id, and castView
 * throws if the view is not of the field's declared type. The submit button is the only view that
 * gets a listener. The rating bar, reply box and containers are stored for the fragment to fill
 * when its network response arrives. unbind nulls the same twelve fields, so the fragment keeps no
 * view references after its view is gone.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class HisEvaluateFgt$$ViewBinder<T extends com.welnevo.mytd.ui.order.HisEvaluateFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string names its field in any exception message, so a missing or mistyped
    // view can be traced to the field it was meant for.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    target.tvEvaluateContent = finder.castView(view, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_grade_title, "field 'tvEvaluateGradeTitle'");
    target.tvEvaluateGradeTitle = finder.castView(view, R.id.tv_evaluate_grade_title, "field 'tvEvaluateGradeTitle'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    target.llEvaluateView = finder.castView(view, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_reply_title, "field 'tvEvaluateReplyTitle'");
    target.tvEvaluateReplyTitle = finder.castView(view, R.id.tv_evaluate_reply_title, "field 'tvEvaluateReplyTitle'");
    view = finder.findRequiredView(source, R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, R.id.et_reply_content, "field 'etReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'");
    target.tvReplyTime = finder.castView(view, R.id.tv_reply_time, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.ll_reply_view, "field 'llReplyView'");
    target.llReplyView = finder.castView(view, R.id.ll_reply_view, "field 'llReplyView'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
    target.llEvaluateAllView = finder.castView(view, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
    view = finder.findRequiredView(source, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate' and method 'onClick'");
    target.btnSumbitEcaluate = finder.castView(view, R.id.btn_sumbit_ecaluate, "field 'btnSumbitEcaluate'");
    // The debouncing listener drops a tap that follows the previous one too closely, so a quick
    // double tap produces one reply request rather than two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Fields are cleared in the same order bind assigned them, and no listener is removed here.
   */
  @Override public void unbind(T target) {
    target.tvEmpty = null;
    target.tvEvaluateContent = null;
    target.tvEvaluateTime = null;
    target.tvEvaluateGradeTitle = null;
    target.ratingBar = null;
    target.llEvaluateView = null;
    target.tvEvaluateReplyTitle = null;
    target.etReplyContent = null;
    target.tvReplyTime = null;
    target.llReplyView = null;
    target.llEvaluateAllView = null;
    target.btnSumbitEcaluate = null;
  }
}
