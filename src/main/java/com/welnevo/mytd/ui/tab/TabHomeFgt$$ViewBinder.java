/*
 * Binds a TabHomeFgt's views through ButterKnife. bind looks up each required view by id in the
 * source, casts it into the matching fragment field, and gives the clickable ones a
 * DebouncingOnClickListener that forwards to target.onClick. unbind sets those same fields back to
 * null, so any field added to one method needs a matching line in the other.
 */
package com.welnevo.mytd.ui.tab;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.welnevo.mytd.R;

public class TabHomeFgt$$ViewBinder<T extends TabHomeFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup, so each click listener goes on the view just found, before
    // the next lookup overwrites it.
    View view;
    // findRequiredView fails rather than returning null when the id is absent; the description
    // names the field and method so the failure says which binding was missing.
    view = finder.findRequiredView(source, R.id.tv_home_city, "field 'tvHomeCity' and method 'onClick'");
    // castView checks the found view against the field's type; the id and the shorter description
    // are used only to report a mismatch.
    target.tvHomeCity = finder.castView(view, R.id.tv_home_city, "field 'tvHomeCity'");
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the next main-thread pass, so a double tap opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view shares this one handler; TabHomeFgt.onClick tells them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.tv_title_1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title_1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.linerly_indicate, "field 'linerlyIndicate'");
    target.linerlyIndicate = finder.castView(view, R.id.linerly_indicate, "field 'linerlyIndicate'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.ll_home_demand_order, "field 'llHomeDemandOrder' and method 'onClick'");
    target.llHomeDemandOrder = finder.castView(view, R.id.ll_home_demand_order, "field 'llHomeDemandOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_hire_order, "field 'llHomeHireOrder' and method 'onClick'");
    target.llHomeHireOrder = finder.castView(view, R.id.ll_home_hire_order, "field 'llHomeHireOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_other_order, "field 'llHomeOtherOrder' and method 'onClick'");
    target.llHomeOtherOrder = finder.castView(view, R.id.ll_home_other_order, "field 'llHomeOtherOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_demand_hall, "field 'llHomeDemandHall' and method 'onClick'");
    target.llHomeDemandHall = finder.castView(view, R.id.ll_home_demand_hall, "field 'llHomeDemandHall'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnHomeTestifyPerson only gets its field here; its click listener is set later, in
    // TabHomeFgt.requestData.
    view = finder.findRequiredView(source, R.id.btn_home_testifyPerson, "field 'btnHomeTestifyPerson'");
    target.btnHomeTestifyPerson = finder.castView(view, R.id.btn_home_testifyPerson, "field 'btnHomeTestifyPerson'");
    view = finder.findRequiredView(source, R.id.rl_null_panel, "field 'rlNullPanel'");
    target.rlNullPanel = finder.castView(view, R.id.rl_null_panel, "field 'rlNullPanel'");
    view = finder.findRequiredView(source, R.id.llv_order, "field 'llvOrder'");
    target.llvOrder = finder.castView(view, R.id.llv_order, "field 'llvOrder'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout id pfl_layout feeds a field with a different name, ptrFrameLayout; the
    // description uses the field name.
    view = finder.findRequiredView(source, R.id.pfl_layout, "field 'ptrFrameLayout'");
    target.ptrFrameLayout = finder.castView(view, R.id.pfl_layout, "field 'ptrFrameLayout'");
  }

  /**
   * Clears every field that bind set, in the same order; the click listeners set in bind are left
   * on the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvHomeCity = null;
    target.banner = null;
    target.tvTitle1 = null;
    target.linerlyIndicate = null;
    target.tvTitle2 = null;
    target.llHomeDemandOrder = null;
    target.llHomeHireOrder = null;
    target.llHomeOtherOrder = null;
    target.llHomeDemandHall = null;
    target.btnHomeTestifyPerson = null;
    target.rlNullPanel = null;
    target.llvOrder = null;
    target.tvEmpty = null;
    target.tvSearch = null;
    target.ptrFrameLayout = null;
  }
}
