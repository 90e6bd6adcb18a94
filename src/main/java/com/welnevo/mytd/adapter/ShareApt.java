/*
 * Binds share targets to the fixed share row layout, showing each ShareBean's icon resource and
 * name.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.ShareBean;

import java.util.List;

/**
 * Share dialog rows: platform icon and name.
 */
public class ShareApt extends CommonAdapter<ShareBean> {

    public ShareApt(Context context, List<ShareBean> mList) {
        // The layout is fixed here, so callers pass only the context and the list.
        super(context, mList, R.layout.tab_person_share_item);
    }

    @Override
    public void convert(ViewHolder holder, ShareBean item, int position) {
        ((ImageView) holder.getView(R.id.iv_share_icon)).setImageResource(item.getIconShare());
        holder.setTextViewText(R.id.tv_share_name, item.getShareName());
    }
}
