/*
 * Fills other-order rows with the same texts as OrderDemandApt: order number, price, sketch, type,
 * time span, and bidding count as amount over total.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.OrderOtherBean;

import java.util.List;

public class OrderOtherApt extends CommonAdapter<OrderOtherBean.OrderBean> {
    public OrderOtherApt(Context context, List<OrderOtherBean.OrderBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderOtherBean.OrderBean item, int positon) {
        holder.setTextViewText(R.id.tv_order_number, "订单号: " + item.getDemand_bh());
        holder.setTextViewText(R.id.tv_order_price, "¥ " + item.getPrice());
        holder.setTextViewText(R.id.tv_order_name, item.getDemand_sketch());
        holder.setTextViewText(R.id.tv_order_state, item.getDemand_type());
        // e.g. start A and end B give "需求时间: A-B".
        holder.setTextViewText(R.id.tv_order_time, "需求时间: " + item.getKtimes() + "-" + item.getJtimes());
        // e.g. amount 2 and total 8 give "招标:2/8".
        holder.setTextViewText(R.id.tv_order_personCount, "招标:" + item.getDemand_amount() + "/" + item.getTotal());
    }
}
