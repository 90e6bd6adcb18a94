/*
 * Lists bank cards as the bank name followed by "(尾号NNNN)", showing only the last four characters
 * of each card number.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.UserBankBean;

import java.util.List;

public class BankNumApt extends CommonAdapter<UserBankBean> {

    public BankNumApt(Context context, List<UserBankBean> mList, int itemLayoutId) {
        super(context, mList, itemLayoutId);
    }

    @Override
    public void convert(ViewHolder holder, UserBankBean item, int positon) {
        String num = item.getCard_num();
        // Needs a non-null number of at least four characters; e.g. "6222001234" keeps "1234".
        num = num.substring(num.length() - 4, num.length());
        holder.setTextViewText(R.id.tv_person_account_bankName, item.getName() + "    (尾号" + num + ")");
    }

}
