/*
 * Connects the wallet screen's views to the activity's fields and forwards clicks to its onClick.
 * bind resolves each id with findRequiredView, which throws when the layout lacks it, casts the
 * view to the field type and assigns it. Six of the seven views also get a
 * DebouncingOnClickListener that calls target.onClick, so one method handles back, account
 * management, withdraw, bank card and the two income-record rows. The balance text view is only
 * assigned, and unbind nulls all seven fields.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonAccountAty$$ViewBinder<T extends PersonAccountAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and method for the error message raised when the view is
    // missing; it does not affect binding.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Each listener calls the same target method, so all six views share one switch on the
        // view id in the activity.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_person_account_withdraw, "field 'llPersonAccountWithdraw' and method 'onClick'");
    target.llPersonAccountWithdraw = finder.castView(view, R.id.ll_person_account_withdraw, "field 'llPersonAccountWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_person_account_bankCard, "field 'llPersonAccountBankCard' and method 'onClick'");
    target.llPersonAccountBankCard = finder.castView(view, R.id.ll_person_account_bankCard, "field 'llPersonAccountBankCard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_account_DemndIncome, "field 'rlPersonAccountDemndIncome' and method 'onClick'");
    target.rlPersonAccountDemndIncome = finder.castView(view, R.id.rl_person_account_DemndIncome, "field 'rlPersonAccountDemndIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_account_HireIncome, "field 'rlPersonAccountHireIncome' and method 'onClick'");
    target.rlPersonAccountHireIncome = finder.castView(view, R.id.rl_person_account_HireIncome, "field 'rlPersonAccountHireIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The balance view takes no clicks; the activity writes the fetched balance into it.
    view = finder.findRequiredView(source, R.id.tv_person_account_money, "field 'tvPersonAccountMoney'");
    target.tvPersonAccountMoney = finder.castView(view, R.id.tv_person_account_money, "field 'tvPersonAccountMoney'");
  }

  /**
   * Every field set in bind is cleared here, so a field added to bind needs a matching line in
   * unbind.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tvRightFinish = null;
    target.llPersonAccountWithdraw = null;
    target.llPersonAccountBankCard = null;
    target.rlPersonAccountDemndIncome = null;
    target.rlPersonAccountHireIncome = null;
    target.tvPersonAccountMoney = null;
  }
}
