/*
 * Lists the child entries of a menu enum, showing each entry's name in tv_oneMenu, the same text
 * view id that ChoiceMenuAdapter fills for parent entries.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandHallBean;

import java.util.List;

public class PPWOneMenuApt extends CommonAdapter<DemandHallBean.SysEnumsBean.ChildBean> {
    public PPWOneMenuApt(Context context, List<DemandHallBean.SysEnumsBean.ChildBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DemandHallBean.SysEnumsBean.ChildBean item, int positon) {
        holder.setTextViewText(R.id.tv_oneMenu, item.getEname());
    }
}
