/*
 * Binds the four views of AccountAddAty's layout to its fields, and clears them again. bind looks
 * up each id in the given source and casts the view to the field's declared type, and unbind sets
 * every field back to null.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class AccountAddAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.account.AccountAddAty> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field, when an id is absent from the source, so all
   * four ids must exist in the layout being bound.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_bank_add, "field 'tvBankAdd'");
    target.tvBankAdd = finder.castView(view, R.id.tv_bank_add, "field 'tvBankAdd'");
    view = finder.findRequiredView(source, R.id.tv_zfb_add, "field 'tvZFBAdd'");
    target.tvZFBAdd = finder.castView(view, R.id.tv_zfb_add, "field 'tvZFBAdd'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvBankAdd = null;
    target.tvZFBAdd = null;
  }
}
