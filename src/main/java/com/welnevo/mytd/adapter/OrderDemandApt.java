/*
 * Fills demand order rows with order number, price, sketch, type, the time span from getKtimes to
 * getJtimes, and a bidding count.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandOrderBean;

import java.util.List;

public class OrderDemandApt extends CommonAdapter<DemandOrderBean.OrderBean> {

    public OrderDemandApt(Context context, List<DemandOrderBean.OrderBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DemandOrderBean.OrderBean item, int positon) {
        holder.setTextViewText(R.id.tv_order_number, "订单号: " + item.getDemand_bh());
        holder.setTextViewText(R.id.tv_order_price, "¥ " + item.getPrice());
        holder.setTextViewText(R.id.tv_order_name, item.getDemand_sketch());
        holder.setTextViewText(R.id.tv_order_state, item.getDemand_type());
        // Start and end times are joined with a hyphen, e.g. start A and end B give "需求时间: A-B".
        holder.setTextViewText(R.id.tv_order_time, "需求时间: " + item.getKtimes() + "-" + item.getJtimes());
        // The count reads amount over total, e.g. 3 and 10 give "招标:3/10".
        holder.setTextViewText(R.id.tv_order_personCount, "招标:" + item.getDemand_amount() + "/" + item.getTotal());


    }

}
