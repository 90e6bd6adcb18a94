/*
 * Binds the review screen's horizontal step list and its support text to their layout ids, and
 * each view must exist. unbind clears both fields. No click handlers are attached here.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class PersonWaitReview$$ViewBinder<T extends com.welnevo.mytd.ui.tab.person.PersonWaitReview> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_setpView_horizontal, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rv_setpView_horizontal, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_call_service, "field 'tvCallService'");
    target.tvCallService = finder.castView(view, R.id.tv_call_service, "field 'tvCallService'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvCallService = null;
  }
}
