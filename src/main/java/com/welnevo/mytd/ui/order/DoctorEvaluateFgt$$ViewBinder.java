/*
 * Fills DoctorEvaluateFgt's comment box and five star image fields from the layout. Each star also
 * gets a DebouncingOnClickListener that forwards its clicks to target.onClick, where the view id
 * picks the case. Unbind clears all six fields.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import com.welnevo.mytd.R;

public class DoctorEvaluateFgt$$ViewBinder<T extends com.welnevo.mytd.ui.order.DoctorEvaluateFgt> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The comment box is bound as a field only and gets no click listener.
    view = finder.findRequiredView(source, R.id.et_apply_zc_content, "field 'etApplyZcContent'");
    target.etApplyZcContent = finder.castView(view, R.id.et_apply_zc_content, "field 'etApplyZcContent'");
    // Each star follows the same three steps: required lookup, cast into its field, then a
    // listener that calls target.onClick with the clicked view.
    view = finder.findRequiredView(source, R.id.iv_star, "field 'ivStar' and method 'onClick'");
    target.ivStar = finder.castView(view, R.id.iv_star, "field 'ivStar'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_star1, "field 'ivStar1' and method 'onClick'");
    target.ivStar1 = finder.castView(view, R.id.iv_star1, "field 'ivStar1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_star2, "field 'ivStar2' and method 'onClick'");
    target.ivStar2 = finder.castView(view, R.id.iv_star2, "field 'ivStar2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_star3, "field 'ivStar3' and method 'onClick'");
    target.ivStar3 = finder.castView(view, R.id.iv_star3, "field 'ivStar3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_star4, "field 'ivStar4' and method 'onClick'");
    target.ivStar4 = finder.castView(view, R.id.iv_star4, "field 'ivStar4'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The star listeners stay on their views after unbind; only the field references are cleared.
    target.etApplyZcContent = null;
    target.ivStar = null;
    target.ivStar1 = null;
    target.ivStar2 = null;
    target.ivStar3 = null;
    target.ivStar4 = null;
  }
}
