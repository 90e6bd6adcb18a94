/*
 * Generated ButterKnife binder for DoctorSkillAty that wires eight view fields of the activity to
 * the views in its layout. bind looks each id up in the source, casts it to the field's widget
 * type and assigns it. unbind clears the same fields, so it is meant to be called after bind, once
 * the views are no longer needed.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DoctorSkillAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.doctorinfo.DoctorSkillAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step finds the view by id as a required view, so a missing id stops binding with the
   * quoted field description, then casts it to the declared type before storing it on the target.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = (TextView) finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = (View) finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = (View) finder.findRequiredView(source, R.id.edit_skill_search, "field 'editSkillSearch'");
    target.editSkillSearch = (EditText) finder.castView(view, R.id.edit_skill_search, "field 'editSkillSearch'");
    view = (View) finder.findRequiredView(source, R.id.tagflow_skill_add, "field 'tflSkillAddLayout'");
    target.tflSkillAddLayout = (TagFlowLayout) finder.castView(view, R.id.tagflow_skill_add, "field 'tflSkillAddLayout'");
    view = (View) finder.findRequiredView(source, R.id.imgv_skill_search, "field 'imgvSkillSearch'");
    target.imgvSkillSearch = (ImageView) finder.castView(view, R.id.imgv_skill_search, "field 'imgvSkillSearch'");
    view = (View) finder.findRequiredView(source, R.id.tv_add_skill_empty, "field 'tvAddEmpty'");
    target.tvAddEmpty = (TextView) finder.castView(view, R.id.tv_add_skill_empty, "field 'tvAddEmpty'");
    view = (View) finder.findRequiredView(source, R.id.tv_search_skill_empty, "field 'tvSearchEmpty'");
    target.tvSearchEmpty = (TextView) finder.castView(view, R.id.tv_search_skill_empty, "field 'tvSearchEmpty'");
    view = (View) finder.findRequiredView(source, R.id.recyclerView, "field 'searchRecyclerView'");
    target.searchRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'searchRecyclerView'");
  }

  /**
   * Sets every field that bind filled back to null so the target no longer holds references to its
   * views; the set of fields matches bind one for one.
   */
  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.editSkillSearch = null;
    target.tflSkillAddLayout = null;
    target.imgvSkillSearch = null;
    target.tvAddEmpty = null;
    target.tvSearchEmpty = null;
    target.searchRecyclerView = null;
  }
}
