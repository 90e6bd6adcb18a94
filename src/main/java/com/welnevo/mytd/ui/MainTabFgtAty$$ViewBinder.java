/*
 * Fills the four tab-bar view fields of a MainTabFgtAty from a view hierarchy and clears them
 * again. bind looks each id up in source through the finder and casts the result to the field's
 * type, and unbind sets each field back to null.
 */
package com.welnevo.mytd.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class MainTabFgtAty$$ViewBinder<T extends MainTabFgtAty>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single scratch variable is reused for every lookup. findRequiredView reports the
        // quoted field name when its id is missing from source, so a layout without one of these
        // ids fails at bind time.
        View view;
        view = (View) finder.findRequiredView(source, R.id.rb_tab_home, "field 'rbTabHome'");
        target.rbTabHome = (RadioButton) finder.castView(view, R.id.rb_tab_home, "field 'rbTabHome'");
        
        view = (View) finder.findRequiredView(source, R.id.rb_tab_msg, "field 'rbTabMsg'");
        target.rbTabMsg = (RadioButton) finder.castView(view, R.id.rb_tab_msg, "field 'rbTabMsg'");
        
        view = (View) finder.findRequiredView(source, R.id.rb_tab_person, "field 'rbTabPerson'");
        target.rbTabPerson = (RadioButton) finder.castView(view, R.id.rb_tab_person, "field 'rbTabPerson'");
        
        view = (View) finder.findRequiredView(source, R.id.rg_tab_layout, "field 'rgTabLayout'");
        target.rgTabLayout = (RadioGroup) finder.castView(view, R.id.rg_tab_layout, "field 'rgTabLayout'");
    }

    @Override
    public void unbind(T target) {
        target.rbTabHome = null;
        target.rbTabMsg = null;
        target.rbTabPerson = null;
        target.rgTabLayout = null;
    }
}
