/*
 * Screen that offers two ways to add a payout account. It shows a titled toolbar and two text
 * entries, one opening BankCardAddAty and the other ZFBAddAty, and it loads no data of its own.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;

public class AccountAddAty extends BaseAty {
    /**
     * These fields are package-private so the binder in this package can assign them; they are
     * null before bind and after unbind.
     */
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.tv_bank_add)
    TextView tvBankAdd;
    @Bind(R.id.tv_zfb_add)
    TextView tvZFBAdd;
    @Override
    protected int getLayoutID() {
        return R.layout.home_account_add_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "添加账户");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {
        // Both screens are started with null extras, so they receive no account data from here.
        tvBankAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(BankCardAddAty.class,null);
            }
        });
        tvZFBAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ZFBAddAty.class,null);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
