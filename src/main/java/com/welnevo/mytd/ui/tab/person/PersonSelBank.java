/*
 * An activity with layout id 0 and empty initData and requestData hooks.
 */
package com.welnevo.mytd.ui.tab.person;

import com.welnevo.mytd.ui.BaseAty;

public class PersonSelBank extends BaseAty {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {

    }
    @Override
    public void requestData() {

    }
}
