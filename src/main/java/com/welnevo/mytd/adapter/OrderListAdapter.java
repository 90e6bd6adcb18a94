/*
 * Shows the doctor's orders in a RecyclerView. Each row gets the demand text, the creation time
 * behind a fixed label, the order type and the status text, and the status badge's background is
 * picked from that status text.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.OrderListBean;

import java.util.List;

/**
 * The doctor's own orders; rows and state colours as in HallListAdapter.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean,BaseViewHolder>{

    public OrderListAdapter(@LayoutRes int layoutResId, @Nullable List<OrderListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        helper.setText(R.id.tv_hall_order_title,item.getDemand_content());
        helper.setText(R.id.tv_hall_order_time,"需求时间:"+item.getCreate_time());
        helper.setText(R.id.tv_hall_order_type,item.getOrder_type());
        helper.setText(R.id.tv_hall_order_state,item.getStatus_desc());

        // Any status text other than the two matched below, including null, keeps the blue badge;
        // matching is by exact string.
        int bg = R.drawable.shape_round_blue_10;
        if ("已支付".equals(item.getStatus_desc())){
            bg = R.drawable.shape_round_orange_10;
        }else if ("已完成".equals(item.getStatus_desc())){
            bg = R.drawable.shape_round_gray_right_10;
        }
        helper.getView(R.id.rl_order_state).setBackgroundResource(bg);
    }
}
