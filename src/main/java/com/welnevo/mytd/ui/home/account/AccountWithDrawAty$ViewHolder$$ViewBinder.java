/*
 * Connects the eight fields of the withdrawal screen's dialog ViewHolder to views inside the
 * inflated verification layout. The holder's constructor calls ButterKnife.bind with that layout
 * as source, which runs this bind. Each id is looked up as required and cast to the field's type,
 * and unbind nulls the same eight fields.
 */
package com.welnevo.mytd.ui.home.account;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class AccountWithDrawAty$ViewHolder$$ViewBinder<T extends com.welnevo.mytd.ui.home.account.AccountWithDrawAty.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Lookups run in field order, so the first missing id stops binding and leaves later fields
    // unset.
    View view;
    view = finder.findRequiredView(source, R.id.tv_pay_title, "field 'tvPayTitle'");
    target.tvPayTitle = finder.castView(view, R.id.tv_pay_title, "field 'tvPayTitle'");
    view = finder.findRequiredView(source, R.id.imgv_cancle, "field 'imgvCancle'");
    target.imgvCancle = finder.castView(view, R.id.imgv_cancle, "field 'imgvCancle'");
    view = finder.findRequiredView(source, R.id.edit_code_pwd, "field 'editCodePwd'");
    target.editCodePwd = finder.castView(view, R.id.edit_code_pwd, "field 'editCodePwd'");
    view = finder.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode'");
    target.tvSendCode = finder.castView(view, R.id.tv_send_code, "field 'tvSendCode'");
    view = finder.findRequiredView(source, R.id.linerly_verify, "field 'linerlyVerify'");
    target.linerlyVerify = finder.castView(view, R.id.linerly_verify, "field 'linerlyVerify'");
    view = finder.findRequiredView(source, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
    target.llPersonAccountEdittext = finder.castView(view, R.id.ll_person_account_edittext, "field 'llPersonAccountEdittext'");
    view = finder.findRequiredView(source, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
    target.tvSelPayWay = finder.castView(view, R.id.tv_sel_pay_way, "field 'tvSelPayWay'");
    view = finder.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    // keyboardView must be a KeyboardView in the layout, because the activity hands it to
    // KeyboardUtil as the custom input for the code field.
    target.keyboardView = finder.castView(view, R.id.keyboard_view, "field 'keyboardView'");
  }

  /**
   * Clears only the holder's references; the dialog and its views are not touched here.
   */
  @Override
  public void unbind(T target) {
    target.tvPayTitle = null;
    target.imgvCancle = null;
    target.editCodePwd = null;
    target.tvSendCode = null;
    target.linerlyVerify = null;
    target.llPersonAccountEdittext = null;
    target.tvSelPayWay = null;
    target.keyboardView = null;
  }
}
