/*
 * Shows order records that each hold a nested list of bill entries. Every parent row sets its
 * finish time and total spend, and fills an embedded LinearListView through a new
 * ChildDemandOrderRecordApt.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandOrderRecordBean;

import java.util.List;

public class ParentDemandOrderRecordApt extends CommonAdapter<DemandOrderRecordBean> {
    Context context;

    public ParentDemandOrderRecordApt(Context context, List<DemandOrderRecordBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, DemandOrderRecordBean item, int positon) {
        LinearListView linearListView = (LinearListView) holder.getView(R.id.llv_listView);
        // A fresh child adapter is built on every bind from this record's getZhangdan list, so the
        // nested rows always match the record shown.
        ChildDemandOrderRecordApt childApt = new ChildDemandOrderRecordApt(context, item.getZhangdan(), R.layout.tab_person_order_record_child_item);
        linearListView.setAdapter(childApt);
        holder.setTextViewText(R.id.tv_order_record_time, item.getFinnshed_time() + "");
        // e.g. a total of 120 shows "总消费:120 元".
        holder.setTextViewText(R.id.tv_order_record_expenseMoney, "总消费:" + item.getOrder_amoun() + " 元");

    }
}
