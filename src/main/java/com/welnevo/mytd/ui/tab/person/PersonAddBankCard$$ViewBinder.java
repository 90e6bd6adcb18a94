/*
 * Connects PersonAddBankCard's fields to its layout. bind finds seven views by id and casts each
 * into the matching activity field. The back, finish and agreement-text views get a debounced
 * click listener that forwards to the activity's onClick, which tells them apart by view id.
 * unbind nulls all seven fields. If any of these ids is missing from the layout, findRequiredView
 * throws during bind.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonAddBankCard$$ViewBinder<T extends PersonAddBankCard> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because this view fills the field and also
    // carries the click listener; the text appears in the error if the view is absent.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
    target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
    // DebouncingOnClickListener ignores quick repeat taps, so a double tap on finish cannot send
    // two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
    target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_person_account_addBankUserName, "field 'etPersonAccountAddBankUserName'");
    target.etPersonAccountAddBankUserName = finder.castView(view, R.id.et_person_account_addBankUserName, "field 'etPersonAccountAddBankUserName'");
    view = finder.findRequiredView(source, R.id.et_person_account_addBankNum, "field 'etPersonAccountAddBankNum'");
    target.etPersonAccountAddBankNum = finder.castView(view, R.id.et_person_account_addBankNum, "field 'etPersonAccountAddBankNum'");
    view = finder.findRequiredView(source, R.id.et_person_account_addBankName, "field 'etPersonAccountAddBankName'");
    target.etPersonAccountAddBankName = finder.castView(view, R.id.et_person_account_addBankName, "field 'etPersonAccountAddBankName'");
    // The checkbox and the three inputs get no listener; the activity reads them only when finish
    // is tapped.
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cbAgree'");
    target.cbAgree = finder.castView(view, R.id.cb_agree, "field 'cbAgree'");
    view = finder.findRequiredView(source, R.id.tv_register_agreeContent, "field 'tvRegisterAgreeContent' and method 'onClick'");
    target.tvRegisterAgreeContent = finder.castView(view, R.id.tv_register_agreeContent, "field 'tvRegisterAgreeContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.tvRightFinish = null;
    target.etPersonAccountAddBankUserName = null;
    target.etPersonAccountAddBankNum = null;
    target.etPersonAccountAddBankName = null;
    target.cbAgree = null;
    target.tvRegisterAgreeContent = null;
  }
}
