/*
 * Copies views from an inflated layout into the matching package-visible fields of a
 * MineCenterEditAty, and clears them again. bind looks up each of the fourteen views by resource
 * id through the ButterKnife Finder, casts it to the field's type and assigns it. unbind nulls the
 * same fourteen fields. The field list here has to stay in step with the @Bind annotations on the
 * activity, because the activity reaches these views only through those fields.
 */
package com.welnevo.mytd.ui.home.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class MineCenterEditAty$$ViewBinder<T extends MineCenterEditAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every view. Each id is first resolved to a plain View and
    // then cast to the field's declared type. The quoted string names the field, so a failed
    // lookup or cast reports which field broke.
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so the layout must
    // contain all fourteen ids.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sdv_mine_face, "field 'sdvMineFace'");
    target.sdvMineFace = finder.castView(view, R.id.sdv_mine_face, "field 'sdvMineFace'");
    view = finder.findRequiredView(source, R.id.tv_mine_upload_face, "field 'tvMineUploadFace'");
    target.tvMineUploadFace = finder.castView(view, R.id.tv_mine_upload_face, "field 'tvMineUploadFace'");
    view = finder.findRequiredView(source, R.id.edit_mine_name, "field 'editMineName'");
    target.editMineName = finder.castView(view, R.id.edit_mine_name, "field 'editMineName'");
    view = finder.findRequiredView(source, R.id.tv_mine_gender, "field 'tvMineGender'");
    target.tvMineGender = finder.castView(view, R.id.tv_mine_gender, "field 'tvMineGender'");
    view = finder.findRequiredView(source, R.id.edit_mine_id_card, "field 'editMineIdCard'");
    target.editMineIdCard = finder.castView(view, R.id.edit_mine_id_card, "field 'editMineIdCard'");
    view = finder.findRequiredView(source, R.id.tv_mine_office, "field 'tvMineOffice'");
    target.tvMineOffice = finder.castView(view, R.id.tv_mine_office, "field 'tvMineOffice'");
    view = finder.findRequiredView(source, R.id.tv_mine_job_name, "field 'tvMineJobName'");
    target.tvMineJobName = finder.castView(view, R.id.tv_mine_job_name, "field 'tvMineJobName'");
    view = finder.findRequiredView(source, R.id.tv_mine_hospital, "field 'tvMineHospital'");
    target.tvMineHospital = finder.castView(view, R.id.tv_mine_hospital, "field 'tvMineHospital'");
    view = finder.findRequiredView(source, R.id.edit_mine_practice, "field 'editMinePractice'");
    target.editMinePractice = finder.castView(view, R.id.edit_mine_practice, "field 'editMinePractice'");
    view = finder.findRequiredView(source, R.id.edit_mine_aptitude, "field 'editMineAptitude'");
    target.editMineAptitude = finder.castView(view, R.id.edit_mine_aptitude, "field 'editMineAptitude'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.keyboard_layout, "field 'keyboardLayout'");
    target.keyboardLayout = finder.castView(view, R.id.keyboard_layout, "field 'keyboardLayout'");
  }

  @Override
  public void unbind(T target) {
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.sdvMineFace = null;
    target.tvMineUploadFace = null;
    target.editMineName = null;
    target.tvMineGender = null;
    target.editMineIdCard = null;
    target.tvMineOffice = null;
    target.tvMineJobName = null;
    target.tvMineHospital = null;
    target.editMinePractice = null;
    target.editMineAptitude = null;
    target.scrollView = null;
    target.keyboardLayout = null;
  }
}
