/*
 * Binds the six views that AlterLoginPwAty marks with @Bind: the title, the toolbar, the code
 * input, the code button text, and the two password inputs. Each is looked up by id in the source
 * and cast to its field's type, and unbind nulls them all.
 */
package com.welnevo.mytd.ui.login;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class AlterLoginPwAty$$ViewBinder<T extends AlterLoginPwAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the layout lacks the id, so a renamed
    // id fails at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    target.etAlterCodeContent = finder.castView(view, R.id.et_alter_codeContent, "field 'etAlterCodeContent'");
    view = finder.findRequiredView(source, R.id.tv_alter_code, "field 'tvAlterCode'");
    target.tvAlterCode = finder.castView(view, R.id.tv_alter_code, "field 'tvAlterCode'");
    view = finder.findRequiredView(source, R.id.et_alter_pw, "field 'etAlterPw'");
    target.etAlterPw = finder.castView(view, R.id.et_alter_pw, "field 'etAlterPw'");
    view = finder.findRequiredView(source, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
    target.etAlterAgainPW = finder.castView(view, R.id.et_alter_againPW, "field 'etAlterAgainPW'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be released while the activity object remains.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.etAlterCodeContent = null;
    target.tvAlterCode = null;
    target.etAlterPw = null;
    target.etAlterAgainPW = null;
  }
}
