/*
 * Binds hall orders into rows: content, creation time after a 需求时间 label, order type and status
 * text. It then picks a rounded background colour for the status container from the status text.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.HallListInfo;

import java.util.List;

public class HallListAdapter extends BaseQuickAdapter<HallListInfo,BaseViewHolder>{

    public HallListAdapter(@LayoutRes int layoutResId, @Nullable List<HallListInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HallListInfo item) {
        helper.setText(R.id.tv_hall_order_title,item.getDemand_content());
        helper.setText(R.id.tv_hall_order_time,"需求时间:"+item.getCreate_time());
        helper.setText(R.id.tv_hall_order_type,item.getOrder_type());
        helper.setText(R.id.tv_hall_order_state,item.getStatus_desc());

        // An empty status is handled before the switch because switching on a null String throws
        // NullPointerException. Such rows get the blue background.
        if (Toolkit.isEmpty(item.getStatus_desc())){
            helper.getView(R.id.rl_order_state).setBackgroundResource(R.drawable.shape_round_blue_10);
        }else {
            // Worked cases: 已支付 gives orange and 已完成 gives gray. 可参与 and any unlisted status give
            // blue, so a new status text falls back to blue without a code change.
            switch (item.getStatus_desc()){
                case "可参与":
                    helper.getView(R.id.rl_order_state).setBackgroundResource(R.drawable.shape_round_blue_10);
                    break;
                case "已支付":
                    helper.getView(R.id.rl_order_state).setBackgroundResource(R.drawable.shape_round_orange_10);
                    break;
                case "已完成":
                    helper.getView(R.id.rl_order_state).setBackgroundResource(R.drawable.shape_round_gray_right_10);
                    break;
                default:
                    helper.getView(R.id.rl_order_state).setBackgroundResource(R.drawable.shape_round_blue_10);
                    break;
            }
        }

    }
}
