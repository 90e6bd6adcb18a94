/*
 * Finds the four views of the message list screen by resource id, casts each one to its widget
 * type and assigns it to the matching field of the activity. unbind nulls the same fields so the
 * activity no longer keeps references to the views.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class MessageAty$$ViewBinder<T extends MessageAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = (TextView) finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The field is named mSwipeRefresh even though its view id is swipeRefresh.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the four fields that bind assigned.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.recyclerView = null;
    target.mSwipeRefresh = null;
  }
}
