/*
 * Finished-state screen that only sets its layout and toolbar title; requestData and
 * initMultiClick do nothing.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;

public class AccountAddCompleteAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Override
    protected int getLayoutID() {
        return R.layout.home_bank_add_complete_aty;
    }

    @Override
    protected void initData() {
        // Passes the bound mToolbar, so binding must already have run when initData is called.
        initToolbar(mToolbar, "添加完成");
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {

    }
}
