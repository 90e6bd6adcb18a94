/*
 * Binds the payment-password activity's back icon, finish text and password input to their layout
 * ids. Clicks on the back icon and the finish text reach the activity's onClick through debouncing
 * listeners. Each view must exist in the layout, or binding fails with the quoted description.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonSetPayPwAty$$ViewBinder<T extends com.welnevo.mytd.ui.tab.person.PersonSetPayPwAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password input is bound as a field only. Its text is read when the finish text is
    // tapped.
    view = finder.findRequiredView(source, R.id.et_set_paypw, "field 'etSetPaypw'");
    target.etSetPaypw = finder.castView(view, R.id.et_set_paypw, "field 'etSetPaypw'");
  }

  /**
   * Clears the three fields that bind assigned. The listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvRightFinish = null;
    target.etSetPaypw = null;
  }
}
