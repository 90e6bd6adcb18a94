/*
 * Activity shell that supplies a zero layout ID and leaves data setup, data requests and click
 * wiring empty.
 */
package com.welnevo.mytd.ui.home;

import com.welnevo.mytd.BaseAty;

/**
 * 作用： 授权活动
 */
public class AuthorityActivitysAty extends BaseAty{
    @Override
    protected int getLayoutID() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {

    }
}
