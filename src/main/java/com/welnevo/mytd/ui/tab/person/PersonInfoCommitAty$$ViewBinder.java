/*
 * Connects each view id in the person info layout to the matching field of PersonInfoCommitAty,
 * and clears those fields again on unbind. bind looks up each view in the source, casts it to the
 * field's type and assigns it. Only the back arrow also gets a click handler, which forwards to
 * the activity's onClick. unbind resets the same fourteen fields that bind set.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonInfoCommitAty$$ViewBinder<T extends PersonInfoCommitAty> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view variable is reused for every lookup. Each lookup is required, so a layout
     * that lacks any of these ids makes findRequiredView throw instead of leaving a field null.
     * The description string only feeds that error message.
     */
    @Override  public void bind(ButterKnife.Finder finder, final T target, Object source) {
              View view;
              // The back arrow is stored as ivOrderBack and is also given a click handler.
              view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
              target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
              // DebouncingOnClickListener drops a second click that is posted before the first one
              // has been processed, so a double tap calls onClick once. The activity later
              // replaces this listener in initListener.
              view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                          target.onClick(p0);}
              });
              // From here on, views are only assigned to fields. Click handling for them is set up
              // by the activity itself.
              view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish'");
              target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
              view = finder.findRequiredView(source, R.id.tv_person_unit, "field 'tvPersonUnit'");
              target.tvPersonUnit = finder.castView(view, R.id.tv_person_unit, "field 'tvPersonUnit'");
              view = finder.findRequiredView(source, R.id.rl_person_unit, "field 'rlPersonUnit'");
              target.rlPersonUnit = finder.castView(view, R.id.rl_person_unit, "field 'rlPersonUnit'");
              view = finder.findRequiredView(source, R.id.tv_person_workDetail, "field 'tvPersonWorkDetail'");
              target.tvPersonWorkDetail = finder.castView(view, R.id.tv_person_workDetail, "field 'tvPersonWorkDetail'");
              view = finder.findRequiredView(source, R.id.rl_person_workDetail, "field 'rlPersonWorkDetail'");
              target.rlPersonWorkDetail = finder.castView(view, R.id.rl_person_workDetail, "field 'rlPersonWorkDetail'");
              view = finder.findRequiredView(source, R.id.rl_person_aptitude, "field 'rlPersonAptitude'");
              target.rlPersonAptitude = finder.castView(view, R.id.rl_person_aptitude, "field 'rlPersonAptitude'");
              view = finder.findRequiredView(source, R.id.tv_person_eh, "field 'tvPersonEh'");
              target.tvPersonEh = finder.castView(view, R.id.tv_person_eh, "field 'tvPersonEh'");
              view = finder.findRequiredView(source, R.id.rl_person_eh, "field 'rlPersonEh'");
              target.rlPersonEh = finder.castView(view, R.id.rl_person_eh, "field 'rlPersonEh'");
              view = finder.findRequiredView(source, R.id.et_person_pcNumber, "field 'etPersonPcNumber'");
              target.etPersonPcNumber = finder.castView(view, R.id.et_person_pcNumber, "field 'etPersonPcNumber'");
              view = finder.findRequiredView(source, R.id.et_person_qcNumber, "field 'etPersonQcNumber'");
              target.etPersonQcNumber = finder.castView(view, R.id.et_person_qcNumber, "field 'etPersonQcNumber'");
              view = finder.findRequiredView(source, R.id.tv_person_aptitude, "field 'tvPersonAptitude'");
              target.tvPersonAptitude = finder.castView(view, R.id.tv_person_aptitude, "field 'tvPersonAptitude'");
              view = finder.findRequiredView(source, R.id.ll_hint_frame, "field 'llHintFrame'");
              target.llHintFrame = finder.castView(view, R.id.ll_hint_frame, "field 'llHintFrame'");
              view = finder.findRequiredView(source, R.id.tv_call_service, "field 'tvCallService'");
              target.tvCallService = finder.castView(view, R.id.tv_call_service, "field 'tvCallService'");
    }

    /**
     * Nulls every bound field so the activity drops its view references. No listener is removed
     * here.
     */
    @Override  public void unbind(T target) {
              target.ivOrderBack = null;
              target.tvRightFinish = null;
              target.tvPersonUnit = null;
              target.rlPersonUnit = null;
              target.tvPersonWorkDetail = null;
              target.rlPersonWorkDetail = null;
              target.rlPersonAptitude = null;
              target.tvPersonEh = null;
              target.rlPersonEh = null;
              target.etPersonPcNumber = null;
              target.etPersonQcNumber = null;
              target.tvPersonAptitude = null;
              target.llHintFrame = null;
              target.tvCallService = null;
    }
}
