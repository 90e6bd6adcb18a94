/*
 * Binds all thirteen views of the profile screen: the toolbar and its title, the avatar image and
 * its edit icon, the name and profile text fields, the scroll container, the verification prompt
 * and the two sign-status labels. Each view is found by its resource id, cast to its declared type
 * and assigned to the same-named field of the activity. unbind sets every one of those fields back
 * to null. bind and unbind must stay in step, because a field that bind sets but unbind skips
 * keeps its view referenced after teardown.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.widget.MyScrollView;

public class MineCenterAty$$ViewBinder<T extends MineCenterAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup fails with an error naming the quoted field if the id is absent, so the layout
    // must contain all thirteen ids.
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = (TextView) finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    // A drawee view, which the activity fills by URI for both the server avatar and a freshly
    // uploaded local file.
    view = finder.findRequiredView(source, R.id.sdv_mine_face, "field 'sdvMineFace'");
    target.sdvMineFace = (SimpleDraweeView) finder.castView(view, R.id.sdv_mine_face, "field 'sdvMineFace'");
    // The activity uses this icon to open the photo picker.
    view = finder.findRequiredView(source, R.id.imgv_mine_face_edit, "field 'imgvMineFaceEdit'");
    target.imgvMineFaceEdit = (ImageView) finder.castView(view, R.id.imgv_mine_face_edit, "field 'imgvMineFaceEdit'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName'");
    target.tvMineName = (TextView) finder.castView(view, R.id.tv_mine_name, "field 'tvMineName'");
    view = finder.findRequiredView(source, R.id.tv_mine_office, "field 'tvMineOffice'");
    target.tvMineOffice = (TextView) finder.castView(view, R.id.tv_mine_office, "field 'tvMineOffice'");
    view = finder.findRequiredView(source, R.id.tv_mine_job_name, "field 'tvMineJobName'");
    target.tvMineJobName = (TextView) finder.castView(view, R.id.tv_mine_job_name, "field 'tvMineJobName'");
    view = finder.findRequiredView(source, R.id.tv_mine_hospital, "field 'tvMineHospital'");
    target.tvMineHospital = (TextView) finder.castView(view, R.id.tv_mine_hospital, "field 'tvMineHospital'");
    // The activity shows this view only when the profile is not in state "1" or "2", and tapping
    // it opens the edit screen.
    view = finder.findRequiredView(source, R.id.tv_aptitude_identification, "field 'tvAptitudeIdentification'");
    target.tvAptitudeIdentification = (TextView) finder.castView(view, R.id.tv_aptitude_identification, "field 'tvAptitudeIdentification'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (MyScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // This label and the next one are the two status labels; the activity shows the first for
    // state "1" and the second for state "2".
    view = finder.findRequiredView(source, R.id.tv_sign_complete, "field 'tvSignComplete'");
    target.tvSignComplete = (TextView) finder.castView(view, R.id.tv_sign_complete, "field 'tvSignComplete'");
    view = finder.findRequiredView(source, R.id.tv_sign_loading, "field 'tvSignLoading'");
    target.tvSignLoading = (TextView) finder.castView(view, R.id.tv_sign_loading, "field 'tvSignLoading'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same thirteen fields that bind assigned.
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.sdvMineFace = null;
    target.imgvMineFaceEdit = null;
    target.tvName = null;
    target.tvMineName = null;
    target.tvMineOffice = null;
    target.tvMineJobName = null;
    target.tvMineHospital = null;
    target.tvAptitudeIdentification = null;
    target.scrollView = null;
    target.tvSignComplete = null;
    target.tvSignLoading = null;
  }
}
