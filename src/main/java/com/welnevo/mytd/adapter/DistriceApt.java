/*
 * Binds a plain list of district name strings to a list, putting each string into the row's
 * tv_content text; the caller passes in the row layout.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;

import java.util.List;

/**
 * District rows, showing each name.
 */
public class DistriceApt extends CommonAdapter<String> {
    public DistriceApt(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        holder.setTextViewText(R.id.tv_content, item);
    }
}
