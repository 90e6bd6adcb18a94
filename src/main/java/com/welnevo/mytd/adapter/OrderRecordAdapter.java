/*
 * Binds account order records: finish time, log number, signed amount, record type and a second
 * finish field.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.AccountInfo;

import java.util.List;

public class OrderRecordAdapter extends BaseQuickAdapter<AccountInfo.OrderBean, BaseViewHolder> {

    public OrderRecordAdapter(@LayoutRes int layoutResId, @Nullable List<AccountInfo.OrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountInfo.OrderBean item) {
        TextView viewById = (TextView) helper.getView(R.id.tv_account_time);
        viewById.setText(item.getFinnshed_time());
        final TextView viewById1 = (TextView) helper.getView(R.id.tv_account_orderNum);
        viewById1.setText(item.getLog_sn());
        final TextView viewById2 = (TextView) helper.getView(R.id.tv_account_money);
        // The amount text joins symbol, amount and 元. For example, symbol - and amount 20 give
        // -20元. No number formatting is applied.
        viewById2.setText(item.getSymbol() + item.getOrder_amount() + "元");
        helper.setText(R.id.tv_order_type,item.getLg_type());
        // getFinnshed_times is a separate field from the getFinnshed_time shown above, and it goes
        // into the minute view.
        helper.setText(R.id.tv_account_minute,item.getFinnshed_times());
    }
}
