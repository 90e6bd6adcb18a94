/*
 * Connects the demand content screen's toolbar, three text views and picture list to the target's
 * fields by resource id, and clears those five fields on unbind. No click handlers are set, and
 * bind must run before the fields are used.
 */
package com.welnevo.mytd.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;

public class OrderDemandContentAty$$ViewBinder<T extends OrderDemandContentAty> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_seniority, "field 'tvSeniority'");
    target.tvSeniority = finder.castView(view, R.id.tv_seniority, "field 'tvSeniority'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_demand_needs, "field 'tvDemandNeeds'");
    target.tvDemandNeeds = finder.castView(view, R.id.tv_demand_needs, "field 'tvDemandNeeds'");
    // The picture list is bound even when there are no pictures; the activity makes it visible
    // only when it has images to show.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvSeniority = null;
    target.tvTime = null;
    target.tvDemandNeeds = null;
    target.listview = null;
  }
}
