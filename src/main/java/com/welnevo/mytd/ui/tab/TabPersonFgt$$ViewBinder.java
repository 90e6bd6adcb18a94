/*
 * Binds TabPersonFgt's view fields by looking up each resource id in the source through the Finder
 * and casting the result to the field's type. Clicks on the four rows and on the head image are
 * all routed to the target's single onClick. The eight text views are bound as fields only. unbind
 * clears every field that bind set, so bind must run before the fragment reads any of these views.
 */
package com.welnevo.mytd.ui.tab;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;

public class TabPersonFgt$$ViewBinder<T extends TabPersonFgt> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an error when the id is absent from the source. The
   * quoted description names the field, and also the method when a listener is attached, so a
   * missing view in the layout is reported by name rather than as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_person_info, "field 'rlPersonInfo' and method 'onClick'");
    target.rlPersonInfo = finder.castView(view, R.id.rl_person_info, "field 'rlPersonInfo'");
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs onClick once. onClick receives the clicked view and
    // switches on its id, so every listener here can share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_account, "field 'rlPersonAccount' and method 'onClick'");
    target.rlPersonAccount = finder.castView(view, R.id.rl_person_account, "field 'rlPersonAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_share, "field 'rlPersonShare' and method 'onClick'");
    target.rlPersonShare = finder.castView(view, R.id.rl_person_share, "field 'rlPersonShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_person_set, "field 'rlPersonSet' and method 'onClick'");
    target.rlPersonSet = finder.castView(view, R.id.rl_person_set, "field 'rlPersonSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the label views are only stored on the target; none gets a listener, so their
    // ids need not appear in onClick's switch.
    view = finder.findRequiredView(source, R.id.tv_person_doctorName, "field 'tvPersonDoctorName'");
    target.tvPersonDoctorName = finder.castView(view, R.id.tv_person_doctorName, "field 'tvPersonDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_person_doctorVersion, "field 'tvPersonDoctorVersion'");
    target.tvPersonDoctorVersion = finder.castView(view, R.id.tv_person_doctorVersion, "field 'tvPersonDoctorVersion'");
    view = finder.findRequiredView(source, R.id.tv_person_hospitalName, "field 'tvPersonHospitalName'");
    target.tvPersonHospitalName = finder.castView(view, R.id.tv_person_hospitalName, "field 'tvPersonHospitalName'");
    view = finder.findRequiredView(source, R.id.tv_person_memberBM, "field 'tvPersonMemberBM'");
    target.tvPersonMemberBM = finder.castView(view, R.id.tv_person_memberBM, "field 'tvPersonMemberBM'");
    view = finder.findRequiredView(source, R.id.tv_person_memberAptitude, "field 'tvPersonMemberAptitude'");
    target.tvPersonMemberAptitude = finder.castView(view, R.id.tv_person_memberAptitude, "field 'tvPersonMemberAptitude'");
    view = finder.findRequiredView(source, R.id.tv_person_dealNumber, "field 'tvPersonDealNumber'");
    target.tvPersonDealNumber = finder.castView(view, R.id.tv_person_dealNumber, "field 'tvPersonDealNumber'");
    view = finder.findRequiredView(source, R.id.tv_person_lookCount, "field 'tvPersonLookCount'");
    target.tvPersonLookCount = finder.castView(view, R.id.tv_person_lookCount, "field 'tvPersonLookCount'");
    view = finder.findRequiredView(source, R.id.tv_person_feedbackRate, "field 'tvPersonFeedbackRate'");
    target.tvPersonFeedbackRate = finder.castView(view, R.id.tv_person_feedbackRate, "field 'tvPersonFeedbackRate'");
    // The head image is bound both as a field and as a click source, so tapping it reaches onClick
    // with the sdv_head id and opens the photo dialog.
    view = finder.findRequiredView(source, R.id.sdv_head, "field 'sdvHeadView' and method 'onClick'");
    target.sdvHeadView = finder.castView(view, R.id.sdv_head, "field 'sdvHeadView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure_icon, "field 'tvSureIcon'");
    target.tvSureIcon = finder.castView(view, R.id.tv_sure_icon, "field 'tvSureIcon'");
  }

  /**
   * Nulls exactly the fourteen fields that bind assigned. The listeners stay on the views
   * themselves, but the fragment no longer keeps the views reachable.
   */
  @Override public void unbind(T target) {
    target.rlPersonInfo = null;
    target.rlPersonAccount = null;
    target.rlPersonShare = null;
    target.rlPersonSet = null;
    target.tvPersonDoctorName = null;
    target.tvPersonDoctorVersion = null;
    target.tvPersonHospitalName = null;
    target.tvPersonMemberBM = null;
    target.tvPersonMemberAptitude = null;
    target.tvPersonDealNumber = null;
    target.tvPersonLookCount = null;
    target.tvPersonFeedbackRate = null;
    target.sdvHeadView = null;
    target.tvSureIcon = null;
  }
}
