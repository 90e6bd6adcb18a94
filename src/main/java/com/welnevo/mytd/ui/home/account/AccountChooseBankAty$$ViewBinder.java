/*
 * Binds the six views of AccountChooseBankAty by id: the title, the toolbar, an empty-state
 * TextView, the RecyclerView and two add entries, casting each to its field's type. unbind nulls
 * all six so the activity stops referencing the old view tree.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class AccountChooseBankAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.account.AccountChooseBankAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field name if its id is missing. The layout
    // must therefore contain all six ids, including tv_empty, even though the list's own empty
    // view is inflated separately.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_person_account_add, "field 'tvPersonAccountAdd'");
    target.tvPersonAccountAdd = finder.castView(view, R.id.tv_person_account_add, "field 'tvPersonAccountAdd'");
    view = finder.findRequiredView(source, R.id.tv_person_alipay_add, "field 'tvPersonAlipayAdd'");
    target.tvPersonAlipayAdd = finder.castView(view, R.id.tv_person_alipay_add, "field 'tvPersonAlipayAdd'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind field for field; a field bound above but not cleared here would keep its view
    // referenced.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvEmpty = null;
    target.recyclerView = null;
    target.tvPersonAccountAdd = null;
    target.tvPersonAlipayAdd = null;
  }
}
