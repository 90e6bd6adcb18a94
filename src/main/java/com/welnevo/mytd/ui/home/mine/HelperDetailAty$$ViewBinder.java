/*
 * Looks up the four views of the help-article screen by resource id, casts each one to its widget
 * type and stores it in the matching field of the activity. unbind later clears those same fields
 * so the activity stops holding the views.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class HelperDetailAty$$ViewBinder<T extends HelperDetailAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is missing from
    // the layout, and the quoted field description is used in that error message.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = (TextView) finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.pb_horizontal, "field 'pbHorizontal'");
    target.pbHorizontal = (ProgressBar) finder.castView(view, R.id.pb_horizontal, "field 'pbHorizontal'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the four fields that bind assigned.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.pbHorizontal = null;
    target.webView = null;
  }
}
