/*
 * Puts the order-list fragment's tab strip, list and pull-to-refresh container into its fields,
 * and takes them out again. bind finds each view by id in the source and casts it to the field's
 * type; findRequiredView fails, naming the quoted field, if the id is missing.
 */
package com.welnevo.mytd.ui.home.order;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class DemandOrderFgt$$ViewBinder<T extends DemandOrderFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulling all three fields leaves the fragment holding no views after unbind.
    target.tabLayout = null;
    target.recyclerView = null;
    target.swipeRefresh = null;
  }
}
