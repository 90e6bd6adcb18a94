/*
 * Fills ChooseAreaAty's toolbar, list, empty-text and empty-layout fields from the layout in one
 * pass, and sets all four back to null on unbind.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;

import com.welnevo.mytd.R;

public class ChooseAreaAty$$ViewBinder<T extends com.welnevo.mytd.ui.order.ChooseAreaAty> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // Each field uses a required lookup, so the layout must contain all four ids or binding fails
    // at the missing one.
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'");
    target.llEmpty = finder.castView(view, R.id.ll_empty, "field 'llEmpty'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.listview = null;
    target.tvEmpty = null;
    target.llEmpty = null;
  }
}
