/*
 * Connects each view field of MainActivity to its view in the layout and later lets go of them.
 * bind looks up each id in source through the finder, casts the view to the field's declared type
 * and stores it on the target. unbind sets the same fields back to null. The two methods list the
 * same fields in the same order, so a field added to MainActivity with a Bind annotation needs a
 * matching pair of lines in bind and a matching null in unbind. bind has to run before
 * MainActivity reads any of these fields, since each starts out null.
 */
package com.welnevo.mytd;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.widget.marqueeview.CustomMarqueeView;

/**
 * The type parameter T lets one binder serve MainActivity or any subclass of it, because every
 * field written here is reached through target.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It holds the raw View only until castView narrows it
    // to the field's type.
    View view;
    // findRequiredView fails instead of returning null when the id is not found in source, and the
    // quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_home_city, "field 'tvHomeCity'");
    // castView takes its target type from the field, here TextView. If the view found is of
    // another class the cast fails, again naming the field.
    target.tvHomeCity = finder.castView(view, R.id.tv_home_city, "field 'tvHomeCity'");
    view = finder.findRequiredView(source, R.id.imgv_home_server, "field 'mIvCallServer'");
    target.mIvCallServer = finder.castView(view, R.id.imgv_home_server, "field 'mIvCallServer'");
    // The field is declared as LinearLayout, so the view under relative_title_bar must be a
    // LinearLayout or this cast fails.
    view = finder.findRequiredView(source, R.id.relative_title_bar, "field 'relativeTitleBar'");
    target.relativeTitleBar = finder.castView(view, R.id.relative_title_bar, "field 'relativeTitleBar'");
    view = finder.findRequiredView(source, R.id.rl_center_panel, "field 'rlCenterPanel'");
    target.rlCenterPanel = finder.castView(view, R.id.rl_center_panel, "field 'rlCenterPanel'");
    // The view at this id must be the image-loading SimpleDraweeView from Fresco, the type of the
    // field it fills.
    view = finder.findRequiredView(source, R.id.imgv_mine_face, "field 'imgvMineFace'");
    target.imgvMineFace = finder.castView(view, R.id.imgv_mine_face, "field 'imgvMineFace'");
    view = finder.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName'");
    target.tvMineName = finder.castView(view, R.id.tv_mine_name, "field 'tvMineName'");
    view = finder.findRequiredView(source, R.id.relative_mine_frame, "field 'mRlMineLayout'");
    target.mRlMineLayout = finder.castView(view, R.id.relative_mine_frame, "field 'mRlMineLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView_mine_center, "field 'recyclerViewMineCenter'");
    target.recyclerViewMineCenter = finder.castView(view, R.id.recyclerView_mine_center, "field 'recyclerViewMineCenter'");
    view = finder.findRequiredView(source, R.id.tv_mine_center_setting, "field 'tvMineCenterSetting'");
    target.tvMineCenterSetting = finder.castView(view, R.id.tv_mine_center_setting, "field 'tvMineCenterSetting'");
    view = finder.findRequiredView(source, R.id.tv_mine_center_msg, "field 'tvMineCenterMsg'");
    target.tvMineCenterMsg = finder.castView(view, R.id.tv_mine_center_msg, "field 'tvMineCenterMsg'");
    // This DrawerLayout is the one MainActivity opens, closes, listens to and hands to the status
    // bar helper.
    view = finder.findRequiredView(source, R.id.home_drawerlayout, "field 'mDrawerlayout'");
    target.mDrawerlayout = finder.castView(view, R.id.home_drawerlayout, "field 'mDrawerlayout'");
    view = finder.findRequiredView(source, R.id.tv_notification_content, "field 'tvNotificationContent'");
    target.tvNotificationContent = finder.castView(view, R.id.tv_notification_content, "field 'tvNotificationContent'");
    view = finder.findRequiredView(source, R.id.imgv_notification_close, "field 'mIvCloseMsg'");
    target.mIvCloseMsg = finder.castView(view, R.id.imgv_notification_close, "field 'mIvCloseMsg'");
    view = finder.findRequiredView(source, R.id.rl_notification_parent, "field 'rlNotificationParent'");
    target.rlNotificationParent = finder.castView(view, R.id.rl_notification_parent, "field 'rlNotificationParent'");
    view = finder.findRequiredView(source, R.id.imgv_open_drawer, "field 'mIvOpenDrawer'");
    target.mIvOpenDrawer = finder.castView(view, R.id.imgv_open_drawer, "field 'mIvOpenDrawer'");
    view = finder.findRequiredView(source, R.id.ll_mine_panel, "field 'llMinePanel'");
    target.llMinePanel = finder.castView(view, R.id.ll_mine_panel, "field 'llMinePanel'");
    view = finder.findRequiredView(source, R.id.ll_activity_panel, "field 'llActivityPanel'");
    target.llActivityPanel = finder.castView(view, R.id.ll_activity_panel, "field 'llActivityPanel'");
    view = finder.findRequiredView(source, R.id.rl_main_panel, "field 'rlMainPanel'");
    target.rlMainPanel = finder.castView(view, R.id.rl_main_panel, "field 'rlMainPanel'");
    view = finder.findRequiredView(source, R.id.rl_order_panel, "field 'rlOrderParentLayout'");
    target.rlOrderParentLayout = finder.castView(view, R.id.rl_order_panel, "field 'rlOrderParentLayout'");
    view = finder.findRequiredView(source, R.id.imgv_trumpet, "field 'imgvTrumpet'");
    target.imgvTrumpet = finder.castView(view, R.id.imgv_trumpet, "field 'imgvTrumpet'");
    // The order list sits under the plain recyclerView id. Renaming that id in the layout means
    // changing this line and the annotation on recyclerViewOrder together.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerViewOrder'");
    target.recyclerViewOrder = finder.castView(view, R.id.recyclerView, "field 'recyclerViewOrder'");
    view = finder.findRequiredView(source, R.id.tv_doctor_label, "field 'tvDoctorLabel'");
    target.tvDoctorLabel = finder.castView(view, R.id.tv_doctor_label, "field 'tvDoctorLabel'");
    view = finder.findRequiredView(source, R.id.tv_mine_order, "field 'mTvMineOrder'");
    target.mTvMineOrder = finder.castView(view, R.id.tv_mine_order, "field 'mTvMineOrder'");
    view = finder.findRequiredView(source, R.id.tv_mine_inquiry, "field 'mTvMineInquiry'");
    target.mTvMineInquiry = finder.castView(view, R.id.tv_mine_inquiry, "field 'mTvMineInquiry'");
    view = finder.findRequiredView(source, R.id.tv_mine_activity, "field 'mTvMineActivity'");
    target.mTvMineActivity = finder.castView(view, R.id.tv_mine_activity, "field 'mTvMineActivity'");
    view = finder.findRequiredView(source, R.id.tv_mine_center, "field 'mTvMinePage'");
    target.mTvMinePage = finder.castView(view, R.id.tv_mine_center, "field 'mTvMinePage'");
    view = finder.findRequiredView(source, R.id.tv_main_hall, "field 'mTvMainHall'");
    target.mTvMainHall = finder.castView(view, R.id.tv_main_hall, "field 'mTvMainHall'");
    view = finder.findRequiredView(source, R.id.imgv_msg_red, "field 'imgvMsgRed'");
    target.imgvMsgRed = finder.castView(view, R.id.imgv_msg_red, "field 'imgvMsgRed'");
    view = finder.findRequiredView(source, R.id.tv_expand_order_list, "field 'tvExpandOrderList'");
    target.tvExpandOrderList = finder.castView(view, R.id.tv_expand_order_list, "field 'tvExpandOrderList'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'mTvTopCenterTitle'");
    target.mTvTopCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'mTvTopCenterTitle'");
    // rl_hot_panel is cast to LinearLayout, following the field's declared type.
    view = finder.findRequiredView(source, R.id.rl_hot_panel, "field 'rlHotPanel'");
    target.rlHotPanel = finder.castView(view, R.id.rl_hot_panel, "field 'rlHotPanel'");
    view = finder.findRequiredView(source, R.id.rl_order_layout, "field 'rlOrderTitleLayout'");
    target.rlOrderTitleLayout = finder.castView(view, R.id.rl_order_layout, "field 'rlOrderTitleLayout'");
    view = finder.findRequiredView(source, R.id.ll_mine_center_setting, "field 'mLlSetting'");
    target.mLlSetting = finder.castView(view, R.id.ll_mine_center_setting, "field 'mLlSetting'");
    view = finder.findRequiredView(source, R.id.rl_mine_center_msg, "field 'mRlMsg'");
    target.mRlMsg = finder.castView(view, R.id.rl_mine_center_msg, "field 'mRlMsg'");
    view = finder.findRequiredView(source, R.id.tv_hint_content, "field 'tvHintContent'");
    target.tvHintContent = finder.castView(view, R.id.tv_hint_content, "field 'tvHintContent'");
    // The last lookup casts to the app's CustomMarqueeView, which MainActivity drives with
    // setText, startScroll and stopScroll.
    view = finder.findRequiredView(source, R.id.tv_marqueeview, "field 'tvMarqueeview'");
    target.tvMarqueeview = finder.castView(view, R.id.tv_marqueeview, "field 'tvMarqueeview'");
  }

  /**
   * After this runs, every bound field is null again, so MainActivity code that still reads one
   * would throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    // Nulling only drops the activity's references to the view tree. The views themselves are not
    // changed.
    target.tvHomeCity = null;
    target.mIvCallServer = null;
    target.relativeTitleBar = null;
    target.rlCenterPanel = null;
    target.imgvMineFace = null;
    target.tvMineName = null;
    target.mRlMineLayout = null;
    target.recyclerViewMineCenter = null;
    target.tvMineCenterSetting = null;
    target.tvMineCenterMsg = null;
    target.mDrawerlayout = null;
    target.tvNotificationContent = null;
    target.mIvCloseMsg = null;
    target.rlNotificationParent = null;
    target.mIvOpenDrawer = null;
    target.llMinePanel = null;
    target.llActivityPanel = null;
    target.rlMainPanel = null;
    target.rlOrderParentLayout = null;
    target.imgvTrumpet = null;
    target.recyclerViewOrder = null;
    target.tvDoctorLabel = null;
    target.mTvMineOrder = null;
    target.mTvMineInquiry = null;
    target.mTvMineActivity = null;
    target.mTvMinePage = null;
    target.mTvMainHall = null;
    target.imgvMsgRed = null;
    target.tvExpandOrderList = null;
    target.mTvTopCenterTitle = null;
    target.rlHotPanel = null;
    target.rlOrderTitleLayout = null;
    target.mLlSetting = null;
    target.mRlMsg = null;
    target.tvHintContent = null;
    target.tvMarqueeview = null;
  }
}
