/*
 * Lists withdrawal accounts to choose from, binding each WithDrawInfo's bank name, holder name and
 * card number into three text views, with no click handling of its own.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.WithDrawInfo;

import java.util.List;

public class WithDrawChooseBankAdapter extends BaseQuickAdapter<WithDrawInfo,BaseViewHolder>{
    public WithDrawChooseBankAdapter(@LayoutRes int layoutResId, @Nullable List<WithDrawInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithDrawInfo item) {
        holder.setText(R.id.tv_mine_bank_name,item.getName());
        holder.setText(R.id.tv_mine_user_name,item.getMem_name());
        holder.setText(R.id.tv_mine_bank_num,item.getCard_num());
    }
}
