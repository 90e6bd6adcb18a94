/*
 * Loads each demand picture URL string into the row's SimpleDraweeView through setImageURI; the
 * caller supplies the row layout.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;

import java.util.List;

/**
 * Demand pictures, each loaded from its URL.
 */
public class OrderPicAdapter extends CommonAdapter<String> {
    public OrderPicAdapter(Context context, List<String> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item, int positon) {
        ((SimpleDraweeView) holder.getView(R.id.iv_pic)).setImageURI(item);
    }
}
