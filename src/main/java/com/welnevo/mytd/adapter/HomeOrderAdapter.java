/*
 * Binds UserInfo.DispatchBean entries into rows showing the demand content and the creation time
 * as given, with no formatting or click handling of its own.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.UserInfo;

import java.util.List;

public class HomeOrderAdapter extends BaseQuickAdapter<UserInfo.DispatchBean,BaseViewHolder>{

    public HomeOrderAdapter(@LayoutRes int layoutResId, @Nullable List<UserInfo.DispatchBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo.DispatchBean item) {
        helper.setText(R.id.tv_push_order_title,item.getDemand_content());
        helper.setText(R.id.tv_push_order_time,item.getCreate_time());
    }
}
