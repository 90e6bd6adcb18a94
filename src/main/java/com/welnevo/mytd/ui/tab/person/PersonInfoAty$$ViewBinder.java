/*
 * Attaches PersonInfoAty's toolbar and three clickable rows to views found by id in the source.
 * Each row's tap calls the activity's onClick with the tapped view, and unbind clears the same
 * four fields.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonInfoAty$$ViewBinder<T extends com.welnevo.mytd.ui.tab.person.PersonInfoAty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The toolbar is bound without a listener; only the three rows forward taps.
        view = finder.findRequiredView(source, R.id.m_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.m_toolbar, "field 'toolbar'");
        // findRequiredView fails if the layout lacks the id, and the quoted text names the field
        // and method in that error.
        view = finder.findRequiredView(source, R.id.rl_person_intro, "field 'rlPersonIntro' and method 'onClick'");
        target.rlPersonIntro = finder.castView(view, R.id.rl_person_intro, "field 'rlPersonIntro'");
        // A debouncing listener turns a quick run of taps into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_person_realNameSure, "field 'rlPersonRealNameSure' and method 'onClick'");
        target.rlPersonRealNameSure = finder.castView(view, R.id.rl_person_realNameSure, "field 'rlPersonRealNameSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_person_infoCommit, "field 'rlPersonInfoCommit' and method 'onClick'");
        target.rlPersonInfoCommit = finder.castView(view, R.id.rl_person_infoCommit, "field 'rlPersonInfoCommit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        // After this the fields are null, and the activity must not use them until it is bound
        // again.
        target.toolbar = null;
        target.rlPersonIntro = null;
        target.rlPersonRealNameSure = null;
        target.rlPersonInfoCommit = null;
    }
}
