/*
 * Shows a user's bank cards, each row with the bank name and card number, and sends a tap on a
 * row's delete control back to the hosting activity.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.view.View;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.UserBankBean;
import com.welnevo.mytd.ui.BaseAty;

import java.util.List;

public class BankApt extends CommonAdapter<UserBankBean> {
    /**
     * Host activity taken from the constructor's context; the cast there fails unless the adapter
     * is created with a BaseAty.
     */
    BaseAty baseAty;

    public BankApt(Context context, List<UserBankBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
        baseAty = (BaseAty) context;
    }

    @Override
    public void convert(ViewHolder holder, final UserBankBean item, int positon) {

        holder.setTextViewText(R.id.tv_person_bank_name, item.getName());
        holder.setTextViewText(R.id.tv_person_bank_num, item.getCard_num());

        // A new listener is made on each bind so it captures this row's item; tapping the delete
        // view passes that card and 0 to intoActivity.
        View.OnClickListener ol = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {
                    case R.id.tv_person_deleteBank:
                        baseAty.intoActivity(item, 0);
                        break;
                }
            }
        };
        holder.setOnClick(R.id.tv_person_deleteBank, ol);

    }

}
