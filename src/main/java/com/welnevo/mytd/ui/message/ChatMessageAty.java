/*
 * Opens a chat screen whose toolbar title comes from the title query parameter of the intent's
 * data URI.
 */
package com.welnevo.mytd.ui.message;

import android.net.Uri;
import android.support.v7.widget.Toolbar;

import butterknife.Bind;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.BaseAty;

public class ChatMessageAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    private Uri uri;

    @Override
    public int getLayoutId() {
        return R.layout.chat_message_aty;
    }

    @Override
    public void initData() {
        // The launching intent must carry a data URI; without one, getData returns null and the
        // next line throws NullPointerException.
        uri = getIntent().getData();
        String title = uri.getQueryParameter("title");
        initToolbar(mToolbar, title);
    }

    @Override
    public void requestData() {

    }


}
