/*
 * A BaseAty screen that shows the splash layout and loads nothing, because both data hooks are
 * empty.
 */
package com.welnevo.mytd.jpush;

import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.BaseAty;

public class TestActivity extends BaseAty{

    @Override
    public int getLayoutId() {
        return R.layout.login_splash_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }


}
