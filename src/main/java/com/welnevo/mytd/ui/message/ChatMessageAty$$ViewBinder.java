/*
 * Fills ChatMessageAty's mToolbar field with the layout's toolbar view during binding and sets it
 * back to null on unbind.
 */
package com.welnevo.mytd.ui.message;

import android.view.View;

import com.welnevo.mytd.R;

public class ChatMessageAty$$ViewBinder<T extends com.welnevo.mytd.ui.message.ChatMessageAty> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}
