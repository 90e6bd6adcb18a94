/*
 * Looks up seven required views in the source by resource ID and casts each into the matching
 * field of an InquiryAty; unbind clears those same fields.
 */
package com.welnevo.mytd.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class InquiryAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.InquiryAty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is paired with the cast below it. The quoted text names the field in the error
    // Butter Knife raises when the view is missing from the layout or has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_all_inquiry, "field 'tvAllInquiry'");
    target.tvAllInquiry = finder.castView(view, R.id.tv_all_inquiry, "field 'tvAllInquiry'");
    view = finder.findRequiredView(source, R.id.tv_mine_inquiry, "field 'tvMineInquiry'");
    target.tvMineInquiry = finder.castView(view, R.id.tv_mine_inquiry, "field 'tvMineInquiry'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView_all, "field 'recyclerViewAll'");
    target.recyclerViewAll = finder.castView(view, R.id.recyclerView_all, "field 'recyclerViewAll'");
    view = finder.findRequiredView(source, R.id.recyclerView_mine, "field 'recyclerViewMine'");
    target.recyclerViewMine = finder.castView(view, R.id.recyclerView_mine, "field 'recyclerViewMine'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = finder.findRequiredView(source, R.id.ll_top_layout, "field 'llTopLayout'");
    target.llTopLayout = finder.castView(view, R.id.ll_top_layout, "field 'llTopLayout'");
  }

  /**
   * Nulls exactly the seven fields that bind set, so the activity stops holding its views after
   * teardown.
   */
  @Override public void unbind(T target) {
    target.tvAllInquiry = null;
    target.tvMineInquiry = null;
    target.mToolbar = null;
    target.recyclerViewAll = null;
    target.recyclerViewMine = null;
    target.mSwipeRefresh = null;
    target.llTopLayout = null;
  }
}
