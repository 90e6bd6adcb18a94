/*
 * Fills home-screen order rows with sketch, type, price and hosting status. It adds a remaining
 * negotiation time line only for orders whose demand_schedule is 1.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.view.View;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.util.DateTool;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.HomeOrderBean;

import java.util.List;

public class HomeOrderApt extends CommonAdapter<HomeOrderBean.OrderBean> {
    public HomeOrderApt(Context context, List mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }


    @Override
    public void convert(ViewHolder holder, HomeOrderBean.OrderBean item, int positon) {
        String exceedTime = item.getKtimes();
        String endTime = item.getJtimes();

        // For schedule 1, the end time from getJtimes is turned into a timestamp, and DateTool
        // formats it as the time left. Any other schedule hides the line. Setting visibility in
        // both branches keeps the line's state from depending on what the row showed before.
        if (item.getDemand_schedule() == 1) {
            holder.setViewVisibility(R.id.tv_home_orderTime, View.VISIBLE);
            holder.setTextViewText(R.id.tv_home_orderTime, "剩余洽谈时间" + DateTool.getRemainTimeStr("" + DateTool.strTimeToTimestamp(endTime)));
        } else {
            holder.setViewVisibility(R.id.tv_home_orderTime, View.GONE);
        }

        holder.setTextViewText(R.id.tv_home_orderName, item.getDemand_sketch());
        holder.setTextViewText(R.id.tv_home_orderBuyState, item.getDemand_type());
        holder.setTextViewText(R.id.tv_home_orderPrice, item.getPrice() + "");
        holder.setTextViewText(R.id.tv_home_orderManagedState, item.getTuoguan());
    }
}
