/*
 * Lists ForumDataBean options for the demand hall's drop-down menus, putting each option's ename
 * into tv_content of a row layout the caller supplies.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandHallBean;

import java.util.List;

/**
 * Rows of the demand hall's drop-down menus, showing each option's name.
 */
public class PPWApt extends CommonAdapter<DemandHallBean.ForumDataBean> {
    public PPWApt(Context context, List<DemandHallBean.ForumDataBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DemandHallBean.ForumDataBean item, int positon) {
        // Only ename is shown; disorder is not displayed.
        holder.setTextViewText(R.id.tv_content, item.getEname());
    }
}
