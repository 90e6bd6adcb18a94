/*
 * Binds FlashAty's tvTime to the view tv_time, failing with the field name if the view is missing,
 * and nulls the field on unbind.
 */
package com.welnevo.mytd.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class FlashAty$$ViewBinder<T extends FlashAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    target.tvTime = null;
  }
}
