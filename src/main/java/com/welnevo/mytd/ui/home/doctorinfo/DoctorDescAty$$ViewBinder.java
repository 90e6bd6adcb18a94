/*
 * Binds three views of the activity. For each field, it looks up a required view by id in the
 * source, then casts it to the field's type and assigns it to the target. unbind clears all three
 * fields to null.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class DoctorDescAty$$ViewBinder<T extends DoctorDescAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, so a layout without any one of these ids stops binding.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_desc_content, "field 'editDescContent'");
    target.editDescContent = finder.castView(view, R.id.edit_desc_content, "field 'editDescContent'");
  }

  /**
   * Nulling the fields lets the views be released instead of staying reachable through the target.
   */
  @Override public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.editDescContent = null;
  }
}
