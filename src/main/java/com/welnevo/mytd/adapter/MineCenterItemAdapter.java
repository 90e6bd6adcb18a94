/*
 * Renders the personal-centre menu from plain strings. Only the 关注人数 row shows a right-hand text,
 * holding the follower total set through setAttitentTotal.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;

import java.util.List;

public class MineCenterItemAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    /**
     * Starts empty, so the follower row shows a blank value until setAttitentTotal is called.
     */
    private String attitentTotal = "";

    public MineCenterItemAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_mine_center_item_name,item);
        if (item.equals("关注人数")) {
            helper.getView(R.id.tv_mine_center_right_desc).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_mine_center_right_desc,attitentTotal);
        } else {
            // Other rows hide the text with GONE because a recycled view may still show it from a
            // follower row.
            helper.getView(R.id.tv_mine_center_right_desc).setVisibility(View.GONE);
        }
    }

    public void setAttitentTotal(String flag) {
        this.attitentTotal = flag;
        // Rebinds every row, so the follower row picks up the new total at once.
        notifyDataSetChanged();
    }
}
