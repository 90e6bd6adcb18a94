/*
 * Connects PersonBankAty's four view fields to views found by id in the source. It also routes
 * taps on the back icon and the add-card text to the activity's onClick. bind must run before the
 * activity touches these fields, and unbind clears them afterwards.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class PersonBankAty$$ViewBinder<T extends com.welnevo.mytd.ui.tab.person.PersonBankAty> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the layout lacks this id, and the quoted description names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivOrderBack' and method 'onClick'");
        target.ivOrderBack = finder.castView(view, R.id.iv_back, "field 'ivOrderBack'");
        // The debouncing listener collapses a quick run of taps, so one burst reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_right_finish, "field 'tvRightFinish' and method 'onClick'");
        target.tvRightFinish = finder.castView(view, R.id.tv_right_finish, "field 'tvRightFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.llv_listView, "field 'llvListView'");
        target.llvListView = finder.castView(view, R.id.llv_listView, "field 'llvListView'");
    }

    @Override public void unbind(T target) {
        // After unbinding, the target no longer holds these views, and any later access to the
        // fields sees null.
        target.tvEmpty = null;
        target.ivOrderBack = null;
        target.tvRightFinish = null;
        target.llvListView = null;
    }
}
