/*
 * Connects the four views of the intro layout to PersonIntroAty's fields and clears them on
 * unbind. The back arrow and the submit text each get a debounced click handler that forwards to
 * the activity's onClick, so rapid repeated taps on submit call it once. Every lookup is required,
 * so a missing id makes bind throw.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonIntroAty$$ViewBinder<T extends PersonIntroAty> implements ButterKnife.ViewBinder<T> {
    @Override  public void bind(ButterKnife.Finder finder, final T target, Object source) {
              View view;
              view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
              target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
              view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                          target.onClick(p0);}
              });
              view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
              target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
              view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override public void doClick(View p0) {
                          target.onClick(p0);}
              });
              // The two text fields are only assigned. The activity reads and fills their content.
              view = finder.findRequiredView(source, R.id.et_person_skill_Content, "field 'etPersonSkillContent'");
              target.etPersonSkillContent = finder.castView(view, R.id.et_person_skill_Content, "field 'etPersonSkillContent'");
              view = finder.findRequiredView(source, R.id.et_person_intro_Content, "field 'etPersonIntroContent'");
              target.etPersonIntroContent = finder.castView(view, R.id.et_person_intro_Content, "field 'etPersonIntroContent'");
    }

    /**
     * Resets the same four fields that bind assigned.
     */
    @Override  public void unbind(T target) {
              target.ivOrderBack = null;
              target.tvRightFinish = null;
              target.etPersonSkillContent = null;
              target.etPersonIntroContent = null;
    }
}
