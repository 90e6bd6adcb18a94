/*
 * Butter Knife binder for DoctorInfoAty that links the activity's annotated view fields to views
 * found in an inflated layout. bind resolves each resource id through the supplied Finder and
 * assigns the view to the matching field on the target. unbind nulls those same fields again.
 * Every id is looked up as required, so binding stops with an error as soon as one view is absent.
 * The two methods must list the same fields, or a field outlives the views it was bound to.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

// Generated code from Butter Knife. Do not modify!
public class DoctorInfoAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.doctorinfo.DoctorInfoAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step pairs findRequiredView with castView: the first finds the id inside source, and the
   * second casts the result to the field's declared type. The quoted field description is what
   * Butter Knife puts in its error message when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The same local is reused for every lookup, since each view is only needed until it is stored
    // on the target.
    View view;
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.imgv_attention, "field 'imgvAttention'");
    target.imgvAttention = finder.castView(view, R.id.imgv_attention, "field 'imgvAttention'");
    view = finder.findRequiredView(source, R.id.imgv_share, "field 'imgvShare'");
    target.imgvShare = finder.castView(view, R.id.imgv_share, "field 'imgvShare'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    target.sdvDoctorFace = finder.castView(view, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_doctor_aptitude, "field 'tvDoctorAptitude'");
    target.tvDoctorAptitude = finder.castView(view, R.id.tv_doctor_aptitude, "field 'tvDoctorAptitude'");
    view = finder.findRequiredView(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'");
    target.tvDoctorHospital = finder.castView(view, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'");
    view = finder.findRequiredView(source, R.id.tv_doctor_score, "field 'tvDoctorScore'");
    target.tvDoctorScore = finder.castView(view, R.id.tv_doctor_score, "field 'tvDoctorScore'");
    view = finder.findRequiredView(source, R.id.tv_alter_info, "field 'tvAlterInfo'");
    target.tvAlterInfo = finder.castView(view, R.id.tv_alter_info, "field 'tvAlterInfo'");
    view = finder.findRequiredView(source, R.id.tv_choose_expand, "field 'tvChooseExpand'");
    target.tvChooseExpand = finder.castView(view, R.id.tv_choose_expand, "field 'tvChooseExpand'");
    // The id tagflow_skill is bound to the field tagFlowLayout, so the resource name and the field
    // name differ here.
    view = finder.findRequiredView(source, R.id.tagflow_skill, "field 'tagFlowLayout'");
    target.tagFlowLayout = finder.castView(view, R.id.tagflow_skill, "field 'tagFlowLayout'");
    view = finder.findRequiredView(source, R.id.tv_doctor_desc, "field 'tvDoctorDesc'");
    target.tvDoctorDesc = finder.castView(view, R.id.tv_doctor_desc, "field 'tvDoctorDesc'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tablayout, "field 'tabLayout'");
    // Unlike the other ids, viewPager is camel-cased in the layout, and it must stay in step with
    // the layout file.
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tv_skill_title, "field 'tvSkillTitle'");
    target.tvSkillTitle = finder.castView(view, R.id.tv_skill_title, "field 'tvSkillTitle'");
    view = finder.findRequiredView(source, R.id.tv_none_skill, "field 'tvNoneSkill'");
    target.tvNoneSkill = finder.castView(view, R.id.tv_none_skill, "field 'tvNoneSkill'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
  }

  /**
   * Clears every field that bind assigned, so the target no longer holds views from the layout
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvCenterTitle = null;
    target.imgvAttention = null;
    target.imgvShare = null;
    target.mToolbar = null;
    target.sdvDoctorFace = null;
    target.tvDoctorName = null;
    target.tvDoctorAptitude = null;
    target.tvDoctorHospital = null;
    target.tvDoctorScore = null;
    target.tvAlterInfo = null;
    target.tvChooseExpand = null;
    target.tagFlowLayout = null;
    target.tvDoctorDesc = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvSkillTitle = null;
    target.tvNoneSkill = null;
    target.collapsingToolbar = null;
    target.appbar = null;
  }
}
