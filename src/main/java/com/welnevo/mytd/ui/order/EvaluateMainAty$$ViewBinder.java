/*
 * Copies the evaluation screen's views into the activity's fields and sends taps on the two tab
 * labels to the activity's onClick. Each id is found in the source view and cast to its field's
 * type. bind must run after the layout is inflated, because findRequiredView throws when an id is
 * absent. unbind clears the same seven fields.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class EvaluateMainAty$$ViewBinder<T extends com.welnevo.mytd.ui.order.EvaluateMainAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in any exception, so a missing id can be traced to
    // its field.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_my_evaluate, "field 'tvMyEvaluate' and method 'onClick'");
    target.tvMyEvaluate = finder.castView(view, R.id.tv_my_evaluate, "field 'tvMyEvaluate'");
    // Both tab labels share one handler; the debouncing listener drops a tap that arrives too
    // close to the previous one.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_his_evaluate, "field 'tvHisEvaluate' and method 'onClick'");
    target.tvHisEvaluate = finder.castView(view, R.id.tv_his_evaluate, "field 'tvHisEvaluate'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_divider1, "field 'viewDivider1'");
    // The dividers are stored as plain View, so no cast is needed.
    target.viewDivider1 = view;
    view = finder.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2'");
    target.viewDivider2 = view;
    view = finder.findRequiredView(source, R.id.ll_divider, "field 'llDivider'");
    target.llDivider = finder.castView(view, R.id.ll_divider, "field 'llDivider'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is nulled, so the activity holds no views after unbinding.
    target.mToolbar = null;
    target.tvMyEvaluate = null;
    target.tvHisEvaluate = null;
    target.viewDivider1 = null;
    target.viewDivider2 = null;
    target.llDivider = null;
    target.viewPager = null;
  }
}
