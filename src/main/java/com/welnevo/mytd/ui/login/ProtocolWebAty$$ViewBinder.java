/*
 * Binds the toolbar title, the toolbar, the horizontal progress bar and the web view of the web
 * page screen by id, casting each to its field type. unbind nulls the same four fields, so the
 * activity drops them after teardown.
 */
package com.welnevo.mytd.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class ProtocolWebAty$$ViewBinder<T extends com.welnevo.mytd.ui.login.ProtocolWebAty> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(final ButterKnife.Finder finder, final T target, Object source) {
			View view;
			view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
			target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
			view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
			target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
			view = finder.findRequiredView(source, R.id.pb_horizontal, "field 'pbHorizontal'");
			target.pbHorizontal = finder.castView(view, R.id.pb_horizontal, "field 'pbHorizontal'");
			// The WebView must exist in the layout, because the activity's progress and back
			// handling use it directly.
			view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
			target.webView = finder.castView(view, R.id.webView, "field 'webView'");
		}

		@Override
		public void unbind(T target) {
			target.tvCenterTitle = null;
			target.mToolbar = null;
			target.pbHorizontal = null;
			target.webView = null;
		}
	}
