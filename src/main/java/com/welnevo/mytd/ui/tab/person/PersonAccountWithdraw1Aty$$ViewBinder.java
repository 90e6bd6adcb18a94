/*
 * Wires PersonAccountWithdraw1Aty's views to its layout. bind looks up the toolbar and the list by
 * id, stores them in the activity's fields, and sends taps on the add-account view to the
 * activity's onClick. unbind clears the stored fields so the activity no longer holds those views.
 */
package com.welnevo.mytd.ui.tab.person;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

public class PersonAccountWithdraw1Aty$$ViewBinder<T extends PersonAccountWithdraw1Aty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
    target.llvListView = finder.castView(view, R.id.llv_listView, "field 'llvListView'");
    // No field keeps this view; it is looked up only to attach the click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_person_account_add, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.llvListView = null;
  }
}
