/*
 * Binds each bank-card entry of BankCardInfo to a list row, filling in the holder name, card
 * number and bank name. Taps on the row's options icon go to an OnClickOptionsListener registered
 * through setOptionsListener. The listener field is read when the tap happens, so it may be set
 * before or after rows are bound.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.BankCardInfo;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardInfo.BankListBean, BaseViewHolder> {

    public BankCardAdapter(@LayoutRes int layoutResId, @Nullable List<BankCardInfo.BankListBean> data) {
        super(layoutResId, data);
    }

    /**
     * Null until setOptionsListener is called. While null, taps on the options icon do nothing and
     * leave the item's del flag unchanged.
     */
    private OnClickOptionsListener optionsListener;

    public void setOptionsListener(OnClickOptionsListener optionsListener) {
        this.optionsListener = optionsListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BankCardInfo.BankListBean item) {
        // Bank rows draw this background in its selected state, while BankCardZFBAdapter binds the
        // same view id unselected.
        helper
                .getView(R.id.relative_bank_bg)
                .setSelected(true);
        // Each bind clears the del flag, so a row that is rebound after scrolling starts unmarked
        // even if its options icon was tapped earlier.
        item.setDel(false);
        TextView viewById = (TextView) helper.getView(R.id.tv_bank_username);
        viewById.setText("持卡人：" + item.getMem_name());
        TextView viewById1 = (TextView) helper.getView(R.id.tv_bank_num);
        viewById1.setText(item.getCard_num());
        TextView viewById2 = (TextView) helper.getView(R.id.tv_bank_name);
        viewById2.setText(item.getName());


        helper.getView(R.id.imgv_bank_options).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (optionsListener != null) {
                    // getLayoutPosition is read at tap time, so the position matches the row's
                    // current place even if items shifted after binding. The del flag is set only
                    // after the listener returns.
                    optionsListener.onClickOptions(item, helper.getLayoutPosition());
                    item.setDel(true);
                }
            }
        });

    }


    public interface OnClickOptionsListener {
        void onClickOptions(BankCardInfo.BankListBean cardInfo, int position);
    }
}
