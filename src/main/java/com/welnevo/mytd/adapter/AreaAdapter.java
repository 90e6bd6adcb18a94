/*
 * Binds a list of area entries into rows of a caller-given layout, showing each area's name in the
 * tv_content text view.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.AreaInfo;

import java.util.List;

public class AreaAdapter extends CommonAdapter<AreaInfo> {

    public AreaAdapter(Context context, List<AreaInfo> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, AreaInfo item, int positon) {
        // Only the area name is shown; the position argument is not used.
        holder.setTextViewText(R.id.tv_content, item.getArea_name());
    }
}
