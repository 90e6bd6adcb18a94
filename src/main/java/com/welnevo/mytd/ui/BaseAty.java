/*
 * Base screen that cancels the ToastUtil toast when the user goes back or the screen finishes, and
 * gives requestData an empty default so subclasses need not override it.
 */
package com.welnevo.mytd.ui;

import com.android.frame.ui.BaseActivity;
import com.welnevo.mytd.util.ToastUtil;

public abstract class BaseAty extends BaseActivity {
    @Override
    public void onBackPressed() {
        ToastUtil.getInstance().cancelToast();//销毁自己封装的toast
        super.onBackPressed();
    }

    @Override
    public void finish() {
        ToastUtil.getInstance().cancelToast();//销毁自己封装的toast
        super.finish();
    }

    @Override
    public void requestData() {

    }
}
