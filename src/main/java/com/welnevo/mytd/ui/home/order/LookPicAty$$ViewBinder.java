/*
 * Puts the picture screen's centered title, toolbar and zoomable photo view into its fields.
 * findRequiredView fails if any id is missing from the layout.
 */
package com.welnevo.mytd.ui.home.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class LookPicAty$$ViewBinder<T extends LookPicAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.photoview, "field 'photoview'");
    target.photoview = finder.castView(view, R.id.photoview, "field 'photoview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the three fields leaves the activity holding no views once unbound.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.photoview = null;
  }
}
