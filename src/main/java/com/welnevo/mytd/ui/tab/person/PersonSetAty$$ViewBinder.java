/*
 * Binds the settings activity's view fields to views in its layout and sends clicks on five of
 * those views to the activity's single onClick. For each id, bind looks the view up in source,
 * requires it to exist, and casts it into the matching field. For click targets it also attaches a
 * debouncing listener that passes the clicked view on, so onClick can switch on that view's id.
 * unbind clears the nine view fields that bind assigned.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonSetAty$$ViewBinder<T extends com.welnevo.mytd.ui.tab.person.PersonSetAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout. A
    // renamed or removed view therefore shows up as an error at bind time, not as a null field
    // later.
    view = finder.findRequiredView(source, R.id.rl_person_alterPW, "field 'rlPersonAlterPW' and method 'onClick'");
    target.rlPersonAlterPW = finder.castView(view, R.id.rl_person_alterPW, "field 'rlPersonAlterPW'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a post
    // on the main thread. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two notification rows are bound as fields only, with no listener; their switches carry
    // the interaction.
    view = finder.findRequiredView(source, R.id.rl_person_soundMSG, "field 'rlPersonSoundMSG'");
    target.rlPersonSoundMSG = finder.castView(view, R.id.rl_person_soundMSG, "field 'rlPersonSoundMSG'");
    view = finder.findRequiredView(source, R.id.rl_person_shakeMSG, "field 'rlPersonShakeMSG'");
    target.rlPersonShakeMSG = finder.castView(view, R.id.rl_person_shakeMSG, "field 'rlPersonShakeMSG'");
    view = finder.findRequiredView(source, R.id.rl_person_updateVersions, "field 'rlPersonUpdateVersions' and method 'onClick'");
    target.rlPersonUpdateVersions = finder.castView(view, R.id.rl_person_updateVersions, "field 'rlPersonUpdateVersions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sb_person_set_sound, "field 'sbPersonSetSound'");
    target.sbPersonSetSound = finder.castView(view, R.id.sb_person_set_sound, "field 'sbPersonSetSound'");
    view = finder.findRequiredView(source, R.id.sb_person_set_shake, "field 'sbPersonSetShake'");
    target.sbPersonSetShake = finder.castView(view, R.id.sb_person_set_shake, "field 'sbPersonSetShake'");
    view = finder.findRequiredView(source, R.id.tv_person_set_callPhone, "field 'tvPersonSetCallPhone' and method 'onClick'");
    target.tvPersonSetCallPhone = finder.castView(view, R.id.tv_person_set_callPhone, "field 'tvPersonSetCallPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The toolbar is bound so that initData can hand it to initToolbar with the screen title.
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_set_cacheSize, "field 'tvSetCacheSize' and method 'onClick'");
    target.tvSetCacheSize = finder.castView(view, R.id.tv_set_cacheSize, "field 'tvSetCacheSize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logout button is bound only for its click. It has no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_person_exit_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only fields. The click listeners attached in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.rlPersonAlterPW = null;
    target.rlPersonSoundMSG = null;
    target.rlPersonShakeMSG = null;
    target.rlPersonUpdateVersions = null;
    target.sbPersonSetSound = null;
    target.sbPersonSetShake = null;
    target.tvPersonSetCallPhone = null;
    target.toolbar = null;
    target.tvSetCacheSize = null;
  }
}
