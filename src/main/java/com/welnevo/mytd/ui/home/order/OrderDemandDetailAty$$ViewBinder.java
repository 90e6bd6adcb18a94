/*
 * Binds the views of the order detail screen to the fields of OrderDemandDetailAty and later
 * releases them. bind looks up each of the 33 view ids in source through the ButterKnife finder
 * and casts the result into the matching field of target. unbind sets those same 33 fields back to
 * null. bind must run before the activity reads any of these fields, and after unbind the activity
 * must not touch them again. Adding a view to the screen means adding a lookup pair here and a
 * matching null assignment in unbind.
 */
package com.welnevo.mytd.ui.home.order;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

/**
 * The binder is generic over T, so it also serves a subclass of the activity. It writes the fields
 * directly, which works only because they are package-private in the activity and this class is in
 * the same package.
 */
public class OrderDemandDetailAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.order.OrderDemandDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root whose view tree is searched, passed apart from target so the lookup root
   * and the object receiving the fields can differ. Every lookup is required: if the layout lacks
   * an id, binding stops at that lookup with an exception naming the field, and the fields bound
   * before it stay set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for all 33 lookups; each value is held only until the
    // cast on the following line stores it.
    View view;
    // Each pair of lines has the same pattern: find the view by id, then cast it to the declared
    // type of the field. The quoted field description appears only in error messages.
    view = finder.findRequiredView(source, R.id.tv_call_service_telphone, "field 'tvCallPhone'");
    // castView takes its result type from the field being assigned. If the layout puts a different
    // widget class under this id, binding fails here rather than at a later use.
    target.tvCallPhone = finder.castView(view, R.id.tv_call_service_telphone, "field 'tvCallPhone'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    target.sdvDoctorFace = finder.castView(view, R.id.sdv_doctor_face, "field 'sdvDoctorFace'");
    view = finder.findRequiredView(source, R.id.tv_order_user_name, "field 'tvOrderUserName'");
    target.tvOrderUserName = finder.castView(view, R.id.tv_order_user_name, "field 'tvOrderUserName'");
    view = finder.findRequiredView(source, R.id.tv_order_user_tag, "field 'tvOrderUserTag'");
    target.tvOrderUserTag = finder.castView(view, R.id.tv_order_user_tag, "field 'tvOrderUserTag'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_office, "field 'tvOffice'");
    target.tvOffice = finder.castView(view, R.id.tv_office, "field 'tvOffice'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // tvDesc is declared as a ReadMoreTextView in the activity, so this cast yields that subclass
    // and not a plain TextView.
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.recyclerView_img, "field 'recyclerViewImg'");
    target.recyclerViewImg = finder.castView(view, R.id.recyclerView_img, "field 'recyclerViewImg'");
    view = finder.findRequiredView(source, R.id.imgv_join_admissions, "field 'imgvJoinAdmissions'");
    target.imgvJoinAdmissions = finder.castView(view, R.id.imgv_join_admissions, "field 'imgvJoinAdmissions'");
    view = finder.findRequiredView(source, R.id.ll_order_layout1, "field 'llOrderLayout1'");
    target.llOrderLayout1 = finder.castView(view, R.id.ll_order_layout1, "field 'llOrderLayout1'");
    view = finder.findRequiredView(source, R.id.tv_join_admission_time, "field 'tvJoinAdmissionTime'");
    target.tvJoinAdmissionTime = finder.castView(view, R.id.tv_join_admission_time, "field 'tvJoinAdmissionTime'");
    view = finder.findRequiredView(source, R.id.ll_order_layout2, "field 'llOrderLayout2'");
    target.llOrderLayout2 = finder.castView(view, R.id.ll_order_layout2, "field 'llOrderLayout2'");
    view = finder.findRequiredView(source, R.id.tv_down_hour, "field 'tvDownHour'");
    target.tvDownHour = finder.castView(view, R.id.tv_down_hour, "field 'tvDownHour'");
    view = finder.findRequiredView(source, R.id.tv_down_minute, "field 'tvDownMinute'");
    target.tvDownMinute = finder.castView(view, R.id.tv_down_minute, "field 'tvDownMinute'");
    view = finder.findRequiredView(source, R.id.tv_look_doctor_hint, "field 'tvLookDoctorHint'");
    target.tvLookDoctorHint = finder.castView(view, R.id.tv_look_doctor_hint, "field 'tvLookDoctorHint'");
    view = finder.findRequiredView(source, R.id.ll_order_layout3, "field 'llOrderLayout3'");
    target.llOrderLayout3 = finder.castView(view, R.id.ll_order_layout3, "field 'llOrderLayout3'");
    view = finder.findRequiredView(source, R.id.ll_order_layout4, "field 'llOrderLayout4'");
    target.llOrderLayout4 = finder.castView(view, R.id.ll_order_layout4, "field 'llOrderLayout4'");
    view = finder.findRequiredView(source, R.id.tv_appeal_content, "field 'tvAppealContent'");
    target.tvAppealContent = finder.castView(view, R.id.tv_appeal_content, "field 'tvAppealContent'");
    view = finder.findRequiredView(source, R.id.fbtn_nojoin_admission, "field 'fbtnNojoinAdmission'");
    target.fbtnNojoinAdmission = finder.castView(view, R.id.fbtn_nojoin_admission, "field 'fbtnNojoinAdmission'");
    view = finder.findRequiredView(source, R.id.fbtn_confirm_join_admission, "field 'fbtnConfirmJoinAdmission'");
    target.fbtnConfirmJoinAdmission = finder.castView(view, R.id.fbtn_confirm_join_admission, "field 'fbtnConfirmJoinAdmission'");
    view = finder.findRequiredView(source, R.id.ll_order_layout5, "field 'llOrderLayout5'");
    target.llOrderLayout5 = finder.castView(view, R.id.ll_order_layout5, "field 'llOrderLayout5'");
    view = finder.findRequiredView(source, R.id.tv_comment_status, "field 'tvCommentStatus'");
    target.tvCommentStatus = finder.castView(view, R.id.tv_comment_status, "field 'tvCommentStatus'");
    // The grid view bound here shows the rating items that the activity fills through its
    // evaluation adapter.
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridview, "field 'gridview'");
    view = finder.findRequiredView(source, R.id.tv_huan, "field 'tvHuan'");
    target.tvHuan = finder.castView(view, R.id.tv_huan, "field 'tvHuan'");
    view = finder.findRequiredView(source, R.id.rating_bar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.rating_bar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.ll_comment_layout, "field 'llCommentLayout'");
    target.llCommentLayout = finder.castView(view, R.id.ll_comment_layout, "field 'llCommentLayout'");
    // ll_order_layout1 to 9 are the status panels whose visibility the activity switches. All nine
    // must exist in the layout even though only some are shown at a time.
    view = finder.findRequiredView(source, R.id.ll_order_layout6, "field 'llOrderLayout6'");
    target.llOrderLayout6 = finder.castView(view, R.id.ll_order_layout6, "field 'llOrderLayout6'");
    view = finder.findRequiredView(source, R.id.ll_order_layout7, "field 'llOrderLayout7'");
    target.llOrderLayout7 = finder.castView(view, R.id.ll_order_layout7, "field 'llOrderLayout7'");
    view = finder.findRequiredView(source, R.id.ll_order_layout8, "field 'llOrderLayout8'");
    target.llOrderLayout8 = finder.castView(view, R.id.ll_order_layout8, "field 'llOrderLayout8'");
    view = finder.findRequiredView(source, R.id.ll_order_layout9, "field 'llOrderLayout9'");
    target.llOrderLayout9 = finder.castView(view, R.id.ll_order_layout9, "field 'llOrderLayout9'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity no longer holds the
   * view hierarchy once unbound. Listeners that the activity set on these views are not touched
   * here.
   */
  @Override
  public void unbind(T target) {
    target.tvCallPhone = null;
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.sdvDoctorFace = null;
    target.tvOrderUserName = null;
    target.tvOrderUserTag = null;
    target.tvEmpty = null;
    target.tvOffice = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.recyclerViewImg = null;
    target.imgvJoinAdmissions = null;
    target.llOrderLayout1 = null;
    target.tvJoinAdmissionTime = null;
    target.llOrderLayout2 = null;
    target.tvDownHour = null;
    target.tvDownMinute = null;
    target.tvLookDoctorHint = null;
    target.llOrderLayout3 = null;
    target.llOrderLayout4 = null;
    target.tvAppealContent = null;
    target.fbtnNojoinAdmission = null;
    target.fbtnConfirmJoinAdmission = null;
    target.llOrderLayout5 = null;
    target.tvCommentStatus = null;
    target.gridview = null;
    target.tvHuan = null;
    target.ratingBar = null;
    target.llCommentLayout = null;
    target.llOrderLayout6 = null;
    target.llOrderLayout7 = null;
    target.llOrderLayout8 = null;
    target.llOrderLayout9 = null;
  }
}
