/*
 * Assigns the hire bill screen's toolbar, empty-state text and list view to the activity's fields,
 * throwing through findRequiredView if the layout lacks any of them. No click listeners are set,
 * and unbind nulls the same three fields so the activity stops holding the views.
 */
package com.welnevo.mytd.ui.tab.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class PersonAccountHireOrderRecordAty$$ViewBinder<T extends PersonAccountHireOrderRecordAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.llv_listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.llv_listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.tvEmpty = null;
    target.listView = null;
  }
}
