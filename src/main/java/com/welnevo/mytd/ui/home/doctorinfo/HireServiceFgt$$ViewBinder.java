/*
 * Connects HireServiceFgt's layout views to its fields and clears them again. bind looks up each
 * id in source through the finder, which reports an error naming the field when a view is absent.
 * It then casts the view to the field's type. unbind sets the same thirteen fields back to null,
 * so the fragment no longer holds references to those views.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class HireServiceFgt$$ViewBinder<T extends com.welnevo.mytd.ui.home.doctorinfo.HireServiceFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every lookup. The quoted string names the target field, so a
    // missing view or one of the wrong type is reported under that field's name.
    View view;
    view = finder.findRequiredView(source, R.id.tv_alter_price, "field 'tvAlterPrice'");
    target.tvAlterPrice = finder.castView(view, R.id.tv_alter_price, "field 'tvAlterPrice'");
    view = finder.findRequiredView(source, R.id.tv_look_doctor_money, "field 'tvLookDoctorMoney'");
    target.tvLookDoctorMoney = finder.castView(view, R.id.tv_look_doctor_money, "field 'tvLookDoctorMoney'");
    view = finder.findRequiredView(source, R.id.ll_look_doctor, "field 'llLookDoctor'");
    target.llLookDoctor = finder.castView(view, R.id.ll_look_doctor, "field 'llLookDoctor'");
    view = finder.findRequiredView(source, R.id.tv_alter_price1, "field 'tvAlterPrice1'");
    target.tvAlterPrice1 = finder.castView(view, R.id.tv_alter_price1, "field 'tvAlterPrice1'");
    view = finder.findRequiredView(source, R.id.tv_freelance_work_money, "field 'tvFreelanceWorkMoney'");
    target.tvFreelanceWorkMoney = finder.castView(view, R.id.tv_freelance_work_money, "field 'tvFreelanceWorkMoney'");
    view = finder.findRequiredView(source, R.id.ll_freelance_work, "field 'llFreelanceWork'");
    target.llFreelanceWork = finder.castView(view, R.id.ll_freelance_work, "field 'llFreelanceWork'");
    view = finder.findRequiredView(source, R.id.tv_alter_price2, "field 'tvAlterPrice2'");
    target.tvAlterPrice2 = finder.castView(view, R.id.tv_alter_price2, "field 'tvAlterPrice2'");
    view = finder.findRequiredView(source, R.id.tv_activity_money, "field 'tvActivityMoney'");
    target.tvActivityMoney = finder.castView(view, R.id.tv_activity_money, "field 'tvActivityMoney'");
    view = finder.findRequiredView(source, R.id.ll_activity, "field 'llActivity'");
    target.llActivity = finder.castView(view, R.id.ll_activity, "field 'llActivity'");
    view = finder.findRequiredView(source, R.id.ll_center_parent, "field 'llCenterParent'");
    target.llCenterParent = finder.castView(view, R.id.ll_center_parent, "field 'llCenterParent'");
    view = finder.findRequiredView(source, R.id.tv_comment_number, "field 'tvCommentNumber'");
    target.tvCommentNumber = finder.castView(view, R.id.tv_comment_number, "field 'tvCommentNumber'");
    // The RecyclerView and the clickable rows bound here are the views the fragment later uses for
    // its adapter and tap listeners.
    view = finder.findRequiredView(source, R.id.recyclerView_service, "field 'recyclerViewService'");
    target.recyclerViewService = finder.castView(view, R.id.recyclerView_service, "field 'recyclerViewService'");
    view = finder.findRequiredView(source, R.id.ll_subscribe_look_doctor_layout, "field 'llSubscribeLookDoctorLayout'");
    target.llSubscribeLookDoctorLayout = finder.castView(view, R.id.ll_subscribe_look_doctor_layout, "field 'llSubscribeLookDoctorLayout'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the order they were bound, and each field set in bind has a line here,
    // so adding a binding also needs a matching null here.
    target.tvAlterPrice = null;
    target.tvLookDoctorMoney = null;
    target.llLookDoctor = null;
    target.tvAlterPrice1 = null;
    target.tvFreelanceWorkMoney = null;
    target.llFreelanceWork = null;
    target.tvAlterPrice2 = null;
    target.tvActivityMoney = null;
    target.llActivity = null;
    target.llCenterParent = null;
    target.tvCommentNumber = null;
    target.recyclerViewService = null;
    target.llSubscribeLookDoctorLayout = null;
  }
}
