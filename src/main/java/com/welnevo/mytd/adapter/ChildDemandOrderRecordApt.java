/*
 * Binds the single bill entries of one order record (finish time, buyer name, demand sketch and
 * amount), used as the nested rows inside ParentDemandOrderRecordApt.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandOrderRecordBean;

import java.util.List;

public class ChildDemandOrderRecordApt extends CommonAdapter<DemandOrderRecordBean.ZhangdanBean> {


    public ChildDemandOrderRecordApt(Context context, List<DemandOrderRecordBean.ZhangdanBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DemandOrderRecordBean.ZhangdanBean item, int positon) {
        // String concatenation turns the time value into text whatever its type.
        holder.setTextViewText(R.id.tv_order_record_child_time, item.getFinnshed_time() + "");
        holder.setTextViewText(R.id.tv_order_record_child_name, item.getBuyer_name());
        holder.setTextViewText(R.id.tv_order_record_child_ks, item.getDemand_sketch());
        // Amounts show as income, e.g. 50 becomes "+50元".
        holder.setTextViewText(R.id.tv_order_record_child_money, "+" + item.getOrder_amount() + "元");


    }


}
