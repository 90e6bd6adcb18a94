/*
 * Fills hire order rows with order number, price, sketch, type, the time span from getKtimes to
 * getJtimes, and how many people are hired.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.HireOrderBean;

import java.util.List;

public class OrderHireApt extends CommonAdapter<HireOrderBean.OrderBean> {

    public OrderHireApt(Context context, List<HireOrderBean.OrderBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, HireOrderBean.OrderBean item, int positon) {
        holder.setTextViewText(R.id.tv_order_number, "订单号: "+item.getDemand_bh());
        holder.setTextViewText(R.id.tv_order_price, "¥ "+item.getPrice());
        holder.setTextViewText(R.id.tv_order_name, item.getDemand_sketch());
        holder.setTextViewText(R.id.tv_order_state, item.getDemand_type());
        holder.setTextViewText(R.id.tv_order_time, "需求时间: "+item.getKtimes() + "-" + item.getJtimes());
        // Only the hired count is shown, with no total, e.g. 5 gives "雇佣5人".
        holder.setTextViewText(R.id.tv_order_personCount,  "雇佣"+item.getDemand_amount()+ "人");
    }
}
