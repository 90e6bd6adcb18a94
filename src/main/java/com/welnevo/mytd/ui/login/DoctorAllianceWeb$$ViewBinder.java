/*
 * Fills DoctorAllianceWeb's webView field with the layout's view when the activity binds, and sets
 * the field back to null on unbind.
 */
package com.welnevo.mytd.ui.login;

import android.view.View;

import com.welnevo.mytd.R;

public class DoctorAllianceWeb$$ViewBinder<T extends com.welnevo.mytd.ui.login.DoctorAllianceWeb> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field text if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.wv_doctor_alliance_Agreement, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv_doctor_alliance_Agreement, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
