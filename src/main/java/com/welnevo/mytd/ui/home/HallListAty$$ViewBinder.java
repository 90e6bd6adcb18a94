/*
 * Connects the hall list screen's annotated view fields to the views in its inflated layout, and
 * clears them again later. bind looks up each view by resource ID through the supplied finder,
 * which searches the given source. It then casts the view to the field's declared type and assigns
 * it. unbind sets the same fourteen fields back to null. Both methods must stay in step with the
 * @Bind fields of the hall list screen: a field listed here must exist in the layout, or binding
 * fails.
 */
package com.welnevo.mytd.ui.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

/**
 * The type bound lets these direct field assignments compile for the hall list screen and for any
 * subclass of it.
 */
public class HallListAty$$ViewBinder<T extends com.welnevo.mytd.ui.home.HallListAty> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in the error raised when the ID is missing from the
    // source tree; a missing view stops binding at that point.
    view = finder.findRequiredView(source, R.id.edit_search_content, "field 'editSearchContent'");
    // castView takes its target type from the field, so a layout view of an incompatible class
    // fails during binding rather than on first use.
    target.editSearchContent = finder.castView(view, R.id.edit_search_content, "field 'editSearchContent'");
    view = finder.findRequiredView(source, R.id.tv_center_title, "field 'tvCenterTitle'");
    target.tvCenterTitle = finder.castView(view, R.id.tv_center_title, "field 'tvCenterTitle'");
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tv_order_hallItem1, "field 'tvOrderHallItem1'");
    target.tvOrderHallItem1 = finder.castView(view, R.id.tv_order_hallItem1, "field 'tvOrderHallItem1'");
    view = finder.findRequiredView(source, R.id.rl_order_hallItem1, "field 'rlOrderHallItem1'");
    target.rlOrderHallItem1 = finder.castView(view, R.id.rl_order_hallItem1, "field 'rlOrderHallItem1'");
    view = finder.findRequiredView(source, R.id.tv_order_hallItem2, "field 'tvOrderHallItem2'");
    target.tvOrderHallItem2 = finder.castView(view, R.id.tv_order_hallItem2, "field 'tvOrderHallItem2'");
    view = finder.findRequiredView(source, R.id.rl_order_hallItem2, "field 'rlOrderHallItem2'");
    target.rlOrderHallItem2 = finder.castView(view, R.id.rl_order_hallItem2, "field 'rlOrderHallItem2'");
    view = finder.findRequiredView(source, R.id.tv_order_hallItem3, "field 'tvOrderHallItem3'");
    target.tvOrderHallItem3 = finder.castView(view, R.id.tv_order_hallItem3, "field 'tvOrderHallItem3'");
    view = finder.findRequiredView(source, R.id.rl_order_hallItem3, "field 'rlOrderHallItem3'");
    target.rlOrderHallItem3 = finder.castView(view, R.id.rl_order_hallItem3, "field 'rlOrderHallItem3'");
    view = finder.findRequiredView(source, R.id.tv_order_hallItem4, "field 'tvOrderHallItem4'");
    target.tvOrderHallItem4 = finder.castView(view, R.id.tv_order_hallItem4, "field 'tvOrderHallItem4'");
    view = finder.findRequiredView(source, R.id.rl_order_hallItem4, "field 'rlOrderHallItem4'");
    target.rlOrderHallItem4 = finder.castView(view, R.id.rl_order_hallItem4, "field 'rlOrderHallItem4'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The field and ID names differ here: the field swipeRefreshLayout is filled from
    // R.id.swipeRefresh, matching the annotation on the screen.
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.m_toolbars, "field 'mToolbars'");
    target.mToolbars = finder.castView(view, R.id.m_toolbars, "field 'mToolbars'");
  }

  /**
   * Nulls every field bound above; any access to these views after this call sees null.
   */
  @Override
  public void unbind(T target) {
    target.editSearchContent = null;
    target.tvCenterTitle = null;
    target.mToolbar = null;
    target.tvOrderHallItem1 = null;
    target.rlOrderHallItem1 = null;
    target.tvOrderHallItem2 = null;
    target.rlOrderHallItem2 = null;
    target.tvOrderHallItem3 = null;
    target.rlOrderHallItem3 = null;
    target.tvOrderHallItem4 = null;
    target.rlOrderHallItem4 = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mToolbars = null;
  }
}
