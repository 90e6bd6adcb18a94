/*
 * Fills a grid with evaluation tag strings, setting each one as the text of tv_evaluate in the
 * item layout the caller supplies; the position argument plays no part.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;

import java.util.List;

/**
 * The patient's evaluation tags (user_ping) in the order detail grid.
 */
public class EvaluteGridAdapter extends CommonAdapter<String> {
    public EvaluteGridAdapter(Context context, List<String> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int position) {
        holder.setTextViewText(R.id.tv_evaluate, item);
    }
}
