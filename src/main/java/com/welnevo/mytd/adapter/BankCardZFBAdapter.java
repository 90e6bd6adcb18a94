/*
 * Binds BankCardInfo.ZfbListBean entries to list rows, showing the member name after a 姓名 label,
 * the card number unchanged and the bean's name after an ID label, with no click handling of its
 * own.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.BankCardInfo;

import java.util.List;

public class BankCardZFBAdapter extends BaseQuickAdapter<BankCardInfo.ZfbListBean, BaseViewHolder> {

    public BankCardZFBAdapter(@LayoutRes int layoutResId, @Nullable List<BankCardInfo.ZfbListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BankCardInfo.ZfbListBean item) {
        // Unselected background, unlike BankCardAdapter, which selects the same view for bank
        // rows.
        helper
                .getView(R.id.relative_bank_bg)
                .setSelected(false);
        TextView viewById = (TextView) helper.getView(R.id.tv_bank_username);
        viewById.setText("姓名：" + item.getMem_name());
        TextView viewById1 = (TextView) helper.getView(R.id.tv_bank_num);
        viewById1.setText(item.getCard_num());
        TextView viewById2 = (TextView) helper.getView(R.id.tv_bank_name);
        // getName is shown here as an identifier: for example, a name of abc123 displays as
        // ID：abc123.
        viewById2.setText("ID：" + item.getName());
    }

}
