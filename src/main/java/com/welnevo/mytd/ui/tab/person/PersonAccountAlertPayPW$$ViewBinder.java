/*
 * Connects the pay-password change screen's views to the activity's fields and sends clicks on
 * three of them to its single onClick method. bind looks up each id with findRequiredView, which
 * throws if the view is absent, casts the view to the field's type and assigns it. The back,
 * confirm and send-code views also get a DebouncingOnClickListener, while the three text inputs
 * are only assigned. unbind clears the same six fields, so bind must run before any of them is
 * read.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonAccountAlertPayPW$$ViewBinder<T extends PersonAccountAlertPayPW> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
    target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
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
    view = finder.findRequiredView(source, R.id.tv_alter_code, "field 'tvAlterCode' and method 'onClick'");
    target.tvAlterCode = finder.castView(view, R.id.tv_alter_code, "field 'tvAlterCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three inputs get no listener; the activity reads their text only when the confirm view
    // is tapped.
    view = finder.findRequiredView(source, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    target.etAlterCodeContent = finder.castView(view, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    view = finder.findRequiredView(source, R.id.et_alter_pw, "field 'etAlterPw'");
    target.etAlterPw = finder.castView(view, R.id.et_alter_pw, "field 'etAlterPw'");
    view = finder.findRequiredView(source, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
    target.etAlterAgainPW = finder.castView(view, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
  }

  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.tvRightFinish = null;
    target.tvAlterCode = null;
    target.etAlterCodeContent = null;
    target.etAlterPw = null;
    target.etAlterAgainPW = null;
  }
}
