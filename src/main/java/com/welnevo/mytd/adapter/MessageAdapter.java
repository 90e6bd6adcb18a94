/*
 * Binds MessageInfo items for a RecyclerView through BaseQuickAdapter, putting each message's body
 * into tv_message_content and its time into tv_message_time as they are, with no formatting.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.MessageInfo;

import java.util.List;

/**
 * Shows each message's body and time.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageInfo,BaseViewHolder>{

    /**
     * The data list may be null, as its annotation allows.
     */
    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List<MessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageInfo item) {
        helper.setText(R.id.tv_message_content,item.getMessage_body());
        helper.setText(R.id.tv_message_time,item.getMessage_time());
    }
}
