/*
 * Binds PersonAlterLoginPWAty's six views by id into its fields. The back, finish and send-code
 * views each get a debounced listener that calls the activity's onClick, which picks the action by
 * view id. The three form inputs are only bound, so the activity can read them at submit. unbind
 * nulls all six fields.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonAlterLoginPWAty$$ViewBinder<T extends PersonAlterLoginPWAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
    target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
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
    // Each tap on this view asks the server for a new code, so the debouncing stops rapid repeat
    // taps from sending several requests.
    view = finder.findRequiredView(source, R.id.tv_alter_code, "field 'tvAlterCode' and method 'onClick'");
    target.tvAlterCode = finder.castView(view, R.id.tv_alter_code, "field 'tvAlterCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The code and both password inputs get no listeners; the finish handler reads their text
    // directly.
    view = finder.findRequiredView(source, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    target.etAlterCodeContent = finder.castView(view, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    view = finder.findRequiredView(source, R.id.et_alter_pw, "field 'etAlterPw'");
    target.etAlterPw = finder.castView(view, R.id.et_alter_pw, "field 'etAlterPw'");
    view = finder.findRequiredView(source, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
    target.etAlterAgainPW = finder.castView(view, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
  }

  /**
   * Run at teardown so the activity no longer references its views through these six fields.
   */
  @Override public void unbind(T target) {
    target.ivOrderBack = null;
    target.tvRightFinish = null;
    target.tvAlterCode = null;
    target.etAlterCodeContent = null;
    target.etAlterPw = null;
    target.etAlterAgainPW = null;
  }
}
