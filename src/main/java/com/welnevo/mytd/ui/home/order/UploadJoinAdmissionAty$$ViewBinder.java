/*
 * Copies the four widgets that UploadJoinAdmissionAty marks with @Bind from the inflated view into
 * its fields, and clears them on unbind. ButterKnife calls bind with a Finder that looks up each
 * id in the source. findRequiredView fails with the quoted field name in its message when an id is
 * absent, and castView converts the view to the field's declared type.
 */
package com.welnevo.mytd.ui.home.order;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class UploadJoinAdmissionAty$$ViewBinder<T extends UploadJoinAdmissionAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fbtn_commit, "field 'fbtnCommit'");
    target.fbtnCommit = finder.castView(view, R.id.fbtn_commit, "field 'fbtnCommit'");
    view = finder.findRequiredView(source, R.id.tv_call_service_telphone, "field 'tvCallPhone'");
    target.tvCallPhone = finder.castView(view, R.id.tv_call_service_telphone, "field 'tvCallPhone'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.mToolbar = null;
    target.recyclerView = null;
    target.fbtnCommit = null;
    target.tvCallPhone = null;
  }
}
