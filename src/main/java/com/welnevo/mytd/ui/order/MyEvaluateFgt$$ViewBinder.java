/*
 * Binds the nine views of the own-evaluation page into MyEvaluateFgt. It attaches no click
 * listener, and it has no grade title, reply title or submit button. Each id is found with
 * findRequiredView, which throws if the id is absent, and then cast to its field's type. unbind
 * clears the same nine fields.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class MyEvaluateFgt$$ViewBinder<T extends com.welnevo.mytd.ui.order.MyEvaluateFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The reply page's binder uses the same ids, but each lookup searches only this fragment's own
    // source view, so the shared ids do not clash.
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    target.tvEvaluateContent = finder.castView(view, R.id.tv_evaluate_content, "field 'tvEvaluateContent'");
    view = finder.findRequiredView(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    target.tvEvaluateTime = finder.castView(view, R.id.tv_evaluate_time, "field 'tvEvaluateTime'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    target.llEvaluateView = finder.castView(view, R.id.ll_evaluate_view, "field 'llEvaluateView'");
    view = finder.findRequiredView(source, R.id.et_reply_content, "field 'etReplyContent'");
    target.etReplyContent = finder.castView(view, R.id.et_reply_content, "field 'etReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'");
    target.tvReplyTime = finder.castView(view, R.id.tv_reply_time, "field 'tvReplyTime'");
    view = finder.findRequiredView(source, R.id.ll_reply_view, "field 'llReplyView'");
    target.llReplyView = finder.castView(view, R.id.ll_reply_view, "field 'llReplyView'");
    view = finder.findRequiredView(source, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
    target.llEvaluateAllView = finder.castView(view, R.id.ll_evaluate_all_view, "field 'llEvaluateAllView'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is nulled, so the fragment holds no views after its view is
    // destroyed.
    target.tvEmpty = null;
    target.tvEvaluateContent = null;
    target.tvEvaluateTime = null;
    target.ratingBar = null;
    target.llEvaluateView = null;
    target.etReplyContent = null;
    target.tvReplyTime = null;
    target.llReplyView = null;
    target.llEvaluateAllView = null;
  }
}
