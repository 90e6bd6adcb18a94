/*
 * Connects the withdrawal activity's twelve view fields to views found under a layout source, and
 * later clears them. bind looks up each id with findRequiredView, which fails with the quoted
 * field name when the id is missing. It then casts the view to the field's declared type with
 * castView and stores it on the target. unbind sets the same twelve fields back to null, so the
 * activity's view fields only hold views between the two calls.
 */
package com.welnevo.mytd.ui.home.account;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class AccountWithDrawAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.account.AccountWithDrawAty> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each lookup result until it is cast, so a missing id stops
    // binding before any later field is set.
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    // The cast takes the target type from the field, so a layout view of another class fails here
    // with this field name in the message rather than later at use.
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_mine_account_put, "field 'tvMineAccountPut'");
    target.tvMineAccountPut = finder.castView(view, R.id.tv_mine_account_put, "field 'tvMineAccountPut'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
    target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
    view = finder.findRequiredView(source, R.id.et_mine_account_money, "field 'etMineAccountMoney'");
    target.etMineAccountMoney = finder.castView(view, R.id.et_mine_account_money, "field 'etMineAccountMoney'");
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tvHint'");
    target.tvHint = finder.castView(view, R.id.tv_hint, "field 'tvHint'");
    view = finder.findRequiredView(source, R.id.tv_mine_account_bank, "field 'tvMineAccountBank'");
    target.tvMineAccountBank = finder.castView(view, R.id.tv_mine_account_bank, "field 'tvMineAccountBank'");
    view = finder.findRequiredView(source, R.id.iv_arrow_right_white, "field 'ivArrowRightWhite'");
    target.ivArrowRightWhite = finder.castView(view, R.id.iv_arrow_right_white, "field 'ivArrowRightWhite'");
    view = finder.findRequiredView(source, R.id.tv_mine_account_selBankName, "field 'tvMineAccountSelBankName'");
    target.tvMineAccountSelBankName = finder.castView(view, R.id.tv_mine_account_selBankName, "field 'tvMineAccountSelBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_username, "field 'tvBankUsername'");
    target.tvBankUsername = finder.castView(view, R.id.tv_bank_username, "field 'tvBankUsername'");
    view = finder.findRequiredView(source, R.id.rl_sel_bank, "field 'rlSelBank'");
    target.rlSelBank = finder.castView(view, R.id.rl_sel_bank, "field 'rlSelBank'");
    view = finder.findRequiredView(source, R.id.fbtn_with_draw, "field 'fbtnWithDraw'");
    target.fbtnWithDraw = finder.castView(view, R.id.fbtn_with_draw, "field 'fbtnWithDraw'");
  }

  /**
   * Nulls exactly the fields bind set, so the target no longer references views of a layout that
   * may be gone; a field touched after this call is null.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvMineAccountPut = null;
    target.textView4 = null;
    target.etMineAccountMoney = null;
    target.tvHint = null;
    target.tvMineAccountBank = null;
    target.ivArrowRightWhite = null;
    target.tvMineAccountSelBankName = null;
    target.tvBankUsername = null;
    target.rlSelBank = null;
    target.fbtnWithDraw = null;
  }
}
