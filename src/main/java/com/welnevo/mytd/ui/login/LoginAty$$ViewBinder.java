package com.welnevo.mytd.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class LoginAty$$ViewBinder<T extends com.welnevo.mytd.ui.login.LoginAty> implements ButterKnife.ViewBinder<T> {
		@Override
		public void bind(final ButterKnife.Finder finder, final T target, Object source) {
			View view;
			view = finder.findRequiredView(source, R.id.edit_login_tel, "field 'editLoginTel'");
			target.editLoginTel = finder.castView(view, R.id.edit_login_tel, "field 'editLoginTel'");
			view = finder.findRequiredView(source, R.id.edit_login_code, "field 'editLoginCode'");
			target.editLoginCode = finder.castView(view, R.id.edit_login_code, "field 'editLoginCode'");
			// divider is declared as a plain View, so no cast is needed.
			view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
			target.divider = view;
			view = finder.findRequiredView(source, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
			target.tvLoginGetCode = finder.castView(view, R.id.tv_login_getCode, "field 'tvLoginGetCode'");
			view = finder.findRequiredView(source, R.id.tv_forget_pw, "field 'tvForgetPw'");
			target.tvForgetPw = finder.castView(view, R.id.tv_forget_pw, "field 'tvForgetPw'");
			view = finder.findRequiredView(source, R.id.ll_register, "field 'llRegister'");
			target.llRegister = finder.castView(view, R.id.ll_register, "field 'llRegister'");
			view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
			target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
			view = finder.findRequiredView(source, R.id.fbtn_login_sure, "field 'fbtnLoginSure'");
			target.fbtnLoginSure = finder.castView(view, R.id.fbtn_login_sure, "field 'fbtnLoginSure'");
			view = finder.findRequiredView(source, R.id.tv_login_way, "field 'tvLoginWay'");
			target.tvLoginWay = finder.castView(view, R.id.tv_login_way, "field 'tvLoginWay'");
			// Both mode layouts and their fields are required. Hiding one with GONE keeps it in
			// the hierarchy, but removing it from the XML breaks binding.
			view = finder.findRequiredView(source, R.id.ll_login_sms_layout, "field 'llLoginSmsLayout'");
			target.llLoginSmsLayout = finder.castView(view, R.id.ll_login_sms_layout, "field 'llLoginSmsLayout'");
			view = finder.findRequiredView(source, R.id.ll_login_pw_layout, "field 'llLoginPwLayout'");
			target.llLoginPwLayout = finder.castView(view, R.id.ll_login_pw_layout, "field 'llLoginPwLayout'");
			view = finder.findRequiredView(source, R.id.keyboard_layout, "field 'keyboardLayout'");
			target.keyboardLayout = finder.castView(view, R.id.keyboard_layout, "field 'keyboardLayout'");
			// editLoginPwTel and editLoginTel are separate phone fields, one for each login mode.
			view = finder.findRequiredView(source, R.id.edit_login_pw_tel, "field 'editLoginPwTel'");
			target.editLoginPwTel = finder.castView(view, R.id.edit_login_pw_tel, "field 'editLoginPwTel'");
			view = finder.findRequiredView(source, R.id.edit_login_pw, "field 'editLoginPw'");
			target.editLoginPw = finder.castView(view, R.id.edit_login_pw, "field 'editLoginPw'");
			view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement'");
			target.tvAgreement = finder.castView(view, R.id.tv_agreement, "field 'tvAgreement'");
		}

		/**
		 * Clears all fifteen fields set in bind. A field added to one method must be added to the
		 * other.
		 */
		@Override
		public void unbind(T target) {
			target.editLoginTel = null;
			target.editLoginCode = null;
			target.divider = null;
			target.tvLoginGetCode = null;
			target.tvForgetPw = null;
			target.llRegister = null;
			target.relativeLayout = null;
			target.fbtnLoginSure = null;
			target.tvLoginWay = null;
			target.llLoginSmsLayout = null;
			target.llLoginPwLayout = null;
			target.keyboardLayout = null;
			target.editLoginPwTel = null;
			target.editLoginPw = null;
			target.tvAgreement = null;
		}
	}
