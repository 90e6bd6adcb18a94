/*
 * Copies the register screen's views into the fields of a RegisterAty and clears them again. bind
 * runs first. For each of nine layout ids it finds the view in source, casts it to the field's
 * type and assigns it to target. unbind later sets the same nine fields back to null. Those fields
 * must stay non-private on RegisterAty, because this class writes them directly from the same
 * package.
 */
package com.welnevo.mytd.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

import info.hoang8f.widget.FButton;

/**
 * The type parameter is bounded by RegisterAty, so a subclass can be bound by the same code, with
 * its inherited fields filled in.
 */
public class RegisterAty$$ViewBinder<T extends com.welnevo.mytd.ui.login.RegisterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. The quoted text names the field and serves as
    // the description in ButterKnife's error message.
    View view;
    // findRequiredView fails when the id is absent from source, so each of these ids must exist in
    // the layout being bound.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_register_tel, "field 'editRegisterTel'");
    target.editRegisterTel = finder.castView(view, R.id.edit_register_tel, "field 'editRegisterTel'");
    view = finder.findRequiredView(source, R.id.edit_register_pw, "field 'editRegisterPw'");
    target.editRegisterPw = finder.castView(view, R.id.edit_register_pw, "field 'editRegisterPw'");
    view = finder.findRequiredView(source, R.id.edit_register_confirm_pw, "field 'editRegisterConfirmPw'");
    target.editRegisterConfirmPw = finder.castView(view, R.id.edit_register_confirm_pw, "field 'editRegisterConfirmPw'");
    view = finder.findRequiredView(source, R.id.edit_register_code, "field 'editRegisterCode'");
    target.editRegisterCode = finder.castView(view, R.id.edit_register_code, "field 'editRegisterCode'");
    view = finder.findRequiredView(source, R.id.tv_register_getCode, "field 'tvRegisterGetCode'");
    target.tvRegisterGetCode = finder.castView(view, R.id.tv_register_getCode, "field 'tvRegisterGetCode'");
    view = finder.findRequiredView(source, R.id.fbtn_register_commit, "field 'fbtnRegisterCommit'");
    target.fbtnRegisterCommit = finder.castView(view, R.id.fbtn_register_commit, "field 'fbtnRegisterCommit'");
    view = finder.findRequiredView(source, R.id.keyboard_layout, "field 'keyboardLayout'");
    target.keyboardLayout = finder.castView(view, R.id.keyboard_layout, "field 'keyboardLayout'");
  }

  /**
   * After this the target no longer holds the views, and any later use of these fields on it meets
   * null.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.editRegisterTel = null;
    target.editRegisterPw = null;
    target.editRegisterConfirmPw = null;
    target.editRegisterCode = null;
    target.tvRegisterGetCode = null;
    target.fbtnRegisterCommit = null;
    target.keyboardLayout = null;
  }
}
