/*
 * Fills demand hall rows with price, sketch, needs, release time, end time and participant count.
 * It also toggles a flag view from the demand_qb field.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandHallBean;

import java.util.List;

public class OrderDemandHallApt extends CommonAdapter<DemandHallBean.DemandListBean> {


    public OrderDemandHallApt(Context context, List<DemandHallBean.DemandListBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, DemandHallBean.DemandListBean item, int positon) {
        holder.setTextViewText(R.id.tv_order_price,"¥ " + item.getPrice());
        holder.setTextViewText(R.id.tv_order_title, item.getDemand_sketch());
        holder.setTextViewText(R.id.tv_order_content, item.getDemand_needs());
        holder.setTextViewText(R.id.tv_order_releaseTime, item.getFbtime());
        // The end time gets "结束" appended, e.g. a value X shows as "X结束".
        holder.setTextViewText(R.id.tv_order_finishTime, item.getJtimes() + "结束");
        // e.g. 4 participants show "4人参与".
        holder.setTextViewText(R.id.tv_order_personCount,  item.getDemand_amount() + "人参与");


        // The flag is shown only when demand_qb is exactly "3" and hidden for any other value.
        if (!TextUtils.isEmpty(item.getDemand_qb())) {
            if (item.getDemand_qb().equals("3")) {
                holder.setViewVisibility(R.id.tv_order_flag, View.VISIBLE);
            } else {
                holder.setViewVisibility(R.id.tv_order_flag, View.GONE);
            }
        } else {
            holder.setViewVisibility(R.id.tv_order_flag, View.GONE);
        }


    }


}
