/*
 * Fills TabMSGFgt's lvConversation and tvEmpty from the view tree by id, failing if either view is
 * absent, and clears both on unbind.
 */
package com.welnevo.mytd.ui.message;

import android.view.View;

import butterknife.ButterKnife;

import com.welnevo.mytd.R;

public class TabMSGFgt$$ViewBinder<T extends TabMSGFgt> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_conversation, "field 'lvConversation'");
    target.lvConversation = finder.castView(view, R.id.lv_conversation, "field 'lvConversation'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tv_empty, "field 'tvEmpty'");
  }

  /**
   * Nulls both fields, so the fragment holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.lvConversation = null;
    target.tvEmpty = null;
  }
}
