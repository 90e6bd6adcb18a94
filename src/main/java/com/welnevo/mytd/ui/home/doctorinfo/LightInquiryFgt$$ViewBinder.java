/*
 * Connects LightInquiryFgt's inquiry RecyclerView and empty-state TextView to its fields. An error
 * names the field if either id is absent from source. unbind sets both fields back to null.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class LightInquiryFgt$$ViewBinder<T extends com.welnevo.mytd.ui.home.doctorinfo.LightInquiryFgt> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView_inquiry, "field 'recyclerViewInquiry'");
    target.recyclerViewInquiry = finder.castView(view, R.id.recyclerView_inquiry, "field 'recyclerViewInquiry'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, so a new binding needs a matching line.
    target.recyclerViewInquiry = null;
    target.tvEmpty = null;
  }
}
