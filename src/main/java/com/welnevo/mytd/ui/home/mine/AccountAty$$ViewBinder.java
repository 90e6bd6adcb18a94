/*
 * Binds AccountAty's view fields to the views found by id in a source, for ButterKnife, and clears
 * them again on unbind. bind looks up each of fifteen ids with findRequiredView, casts the result
 * to the field's type with castView and assigns it directly. The direct assignment works because
 * the activity's fields are package visible in the same package. unbind sets the same fifteen
 * fields to null, so the activity holds no view references after unbinding.
 */
package com.welnevo.mytd.ui.home.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class AccountAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.mine.AccountAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names its field, so a missing view reports which binding failed.
   * findRequiredView fails instead of returning null, so after bind every field is set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_account_money, "field 'tvAccountMoney'");
    target.tvAccountMoney = finder.castView(view, R.id.tv_account_money, "field 'tvAccountMoney'");
    view = finder.findRequiredView(source, R.id.imgv_bank_card, "field 'imgvBankCard'");
    target.imgvBankCard = finder.castView(view, R.id.imgv_bank_card, "field 'imgvBankCard'");
    // divider, viewLine and viewLin1 are declared as plain View, so the found view is assigned
    // without castView.
    view = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_account_order_record_date, "field 'tvAccountOrderRecordDate'");
    target.tvAccountOrderRecordDate = finder.castView(view, R.id.tv_account_order_record_date, "field 'tvAccountOrderRecordDate'");
    view = finder.findRequiredView(source, R.id.tv_bank_count, "field 'tvBankCount'");
    target.tvBankCount = finder.castView(view, R.id.tv_bank_count, "field 'tvBankCount'");
    view = finder.findRequiredView(source, R.id.tv_account_with_draw, "field 'tvAccountWithDraw'");
    target.tvAccountWithDraw = finder.castView(view, R.id.tv_account_with_draw, "field 'tvAccountWithDraw'");
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'llBank'");
    target.llBank = finder.castView(view, R.id.ll_bank, "field 'llBank'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.tv_bank, "field 'tvBank'");
    target.tvBank = finder.castView(view, R.id.tv_bank, "field 'tvBank'");
    view = finder.findRequiredView(source, R.id.tv_order_record, "field 'tvOrderRecord'");
    target.tvOrderRecord = finder.castView(view, R.id.tv_order_record, "field 'tvOrderRecord'");
    view = finder.findRequiredView(source, R.id.tv_with_draw_record, "field 'tvWithDrawRecord'");
    target.tvWithDrawRecord = finder.castView(view, R.id.tv_with_draw_record, "field 'tvWithDrawRecord'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.view_lin1, "field 'viewLin1'");
    target.viewLin1 = view;
  }

  /**
   * Clears exactly the fields bind fills; any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.tvAccountMoney = null;
    target.imgvBankCard = null;
    target.divider = null;
    target.recyclerView = null;
    target.tvAccountOrderRecordDate = null;
    target.tvBankCount = null;
    target.tvAccountWithDraw = null;
    target.llBank = null;
    target.tvCenterTitle = null;
    target.tvBank = null;
    target.tvOrderRecord = null;
    target.tvWithDrawRecord = null;
    target.viewLine = null;
    target.viewLin1 = null;
  }
}
