/*
 * Wires the views of the password-reset screen into the activity's annotated fields, and clears
 * them again. ButterKnife calls bind after the layout is inflated. For each of the nine fields,
 * bind looks the view up by id in source and then casts it to the field's declared type. The
 * quoted label names that field in any error. unbind sets the same nine fields back to null, so
 * bind must come first and the fields hold nothing after unbind.
 */
package com.welnevo.mytd.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class ForGetPWAty$$ViewBinder<T extends com.welnevo.mytd.ui.login.ForGetPWAty> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(final ButterKnife.Finder finder, final T target, Object source) {
			// One scratch variable is reused for every lookup, so each find must be followed by
			// its cast before the next find overwrites it.
			View view;
			view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
			target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
			view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
			target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
			view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
			target.textView = finder.castView(view, R.id.textView, "field 'textView'");
			view = finder.findRequiredView(source, R.id.et_forgetpw_phone, "field 'etForgetpwPhone'");
			target.etForgetpwPhone = finder.castView(view, R.id.et_forgetpw_phone, "field 'etForgetpwPhone'");
			view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
			target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
			view = finder.findRequiredView(source, R.id.et_forgetpw_codeContent, "field 'etForgetpwCodeContent'");
			target.etForgetpwCodeContent = finder.castView(view, R.id.et_forgetpw_codeContent, "field 'etForgetpwCodeContent'");
			view = finder.findRequiredView(source, R.id.tv_register_code, "field 'tvRegisterCode'");
			target.tvRegisterCode = finder.castView(view, R.id.tv_register_code, "field 'tvRegisterCode'");
			view = finder.findRequiredView(source, R.id.et_forgetpw_pw, "field 'etForgetpwPw'");
			target.etForgetpwPw = finder.castView(view, R.id.et_forgetpw_pw, "field 'etForgetpwPw'");
			view = finder.findRequiredView(source, R.id.et_forgetpw_againPW, "field 'etForgetpwAgainPW'");
			target.etForgetpwAgainPW = finder.castView(view, R.id.et_forgetpw_againPW, "field 'etForgetpwAgainPW'");
		}

		@Override
		public void unbind(T target) {
			// Nulling every bound field drops the activity's references to the old view tree, so
			// any later use of these fields sees null.
			target.tvCenterTitle = null;
			target.mToolbar = null;
			target.textView = null;
			target.etForgetpwPhone = null;
			target.tvNull = null;
			target.etForgetpwCodeContent = null;
			target.tvRegisterCode = null;
			target.etForgetpwPw = null;
			target.etForgetpwAgainPW = null;
		}
	}
