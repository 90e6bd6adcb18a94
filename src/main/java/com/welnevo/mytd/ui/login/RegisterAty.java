/*
 * Runs the phone-number registration screen and acts as the View side of a register presenter.
 * initData builds a countdown tied to the get-code text, then builds the presenter. The two click
 * handlers read the form and hand it to the presenter, which answers through sendSMSCode,
 * showProgress, hideProgress, showMsg and initUserInfo. A successful registration stores the user,
 * marks the login and moves to MainActivity. The countdown is cancelled when the screen is
 * destroyed.
 */
package com.welnevo.mytd.ui.login;

import android.graphics.Rect;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.RegisterContract;
import com.welnevo.mytd.mvp.presenter.RegisterPresenterImp;
import com.welnevo.mytd.util.TimeUtil;
import com.welnevo.mytd.util.UserManger;

import info.hoang8f.widget.FButton;

/**
 * @description 注册页面
 */

public class RegisterAty extends BaseAty implements RegisterContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.edit_register_tel)
    EditText editRegisterTel;
    @Bind(R.id.edit_register_pw)
    EditText editRegisterPw;
    @Bind(R.id.edit_register_confirm_pw)
    EditText editRegisterConfirmPw;
    @Bind(R.id.edit_register_code)
    EditText editRegisterCode;
    @Bind(R.id.tv_register_getCode)
    TextView tvRegisterGetCode;
    @Bind(R.id.fbtn_register_commit)
    FButton fbtnRegisterCommit;
    @Bind(R.id.keyboard_layout)
    LinearLayout keyboardLayout;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    /**
     * These four strings are overwritten from the edit texts on each click, so they hold only the
     * values of the most recent attempt.
     */
    private String phone = "";
    private String password = "";
    private String passwordConfirm = "";
    private String code = "";
    /**
     * Replaced by AppConfig.USER_TYPE before every register call, so the initial 2 is never sent.
     */
    private int userType = 2;
    private TimeUtil timeUtil;
    private RegisterPresenterImp mRegisterPresenterImp;

    @Override
    protected void initMultiClick() {
        // Both handlers use mRegisterPresenterImp, which initData creates, so no click may be
        // handled before initData has run.
        tvRegisterGetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                phone = editRegisterTel.getText().toString().trim();
                mRegisterPresenterImp.getRegisterCode(phone);
            }
        });
        fbtnRegisterCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                phone = editRegisterTel.getText().toString().trim();
                password = editRegisterPw.getText().toString().trim();
                passwordConfirm = editRegisterConfirmPw.getText().toString().trim();
                // Both values are trimmed before comparing, so "abc " and "abc" count as equal. On
                // a mismatch only the toast is shown, the code field is not read and no request is
                // sent.
                if (!password.equals(passwordConfirm)) {
                    showToast("两次密码不一致");
                    return;
                }
                code = editRegisterCode.getText().toString().trim();
                userType=AppConfig.USER_TYPE;
                mRegisterPresenterImp.register(phone,password,code,userType);
            }
        });
    }


    @Override
    protected int getLayoutID() {
        return R.layout.login_register_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar, "");
        // The countdown is given tvRegisterGetCode, so it works on that same view while it runs.
        timeUtil = new TimeUtil(AppConfig.CONTINUE_TIME,
                AppConfig.INTERVAL_TIME, tvRegisterGetCode);
        mRegisterPresenterImp=new RegisterPresenterImp(this);
    }

    @Override
    public void initUserInfo(UserInfo userInfo) {
        // Stores the user and the login flag before leaving. finish removes this screen, so Back
        // from MainActivity does not return to registration.
        UserManger.setUserInfo(userInfo);
        UserManger.setIsLogin(true);
        startActivity(MainActivity.class,null);
        finish();
    }

    @Override
    public void sendSMSCode(boolean isSend) {
        // When false, the countdown's onFinish is called directly instead of starting the
        // countdown.
        if (isSend) {
            timeUtil.start();
        } else {
            timeUtil.onFinish();
        }
    }

    @Override
    public void showProgress(String loadMsg) {
        showLoadingDialog(loadMsg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Each call adds one more listener on main. The keyboard is taken as shown when the part of
     * the root view below the visible frame is more than a quarter of the root's height. In that
     * case main is scrolled just far enough to bring scroll's bottom edge to the bottom of that
     * frame.
     */
    public void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        main.getWindowVisibleDisplayFrame(rect);
                        int mainInvisibleHeight =
                                main.getRootView().getHeight() - rect.bottom;
                        int screenHeight = main.getRootView().getHeight();// 屏幕高度
                        // For example, with a 1920 px root and rect.bottom at 1100, 820 > 480. If
                        // scroll's top sits at y 1000 and it is 300 tall, main scrolls by 1000 +
                        // 300 - 1100 = 200.
                        if (mainInvisibleHeight > screenHeight / 4) {
                            int[] location = new int[2];
                            scroll.getLocationInWindow(location);
                            // 计算main视图需要长移动的距离
                            int srollHeight = (location[1] + scroll.getHeight())
                                    - rect.bottom;
                            main.scrollTo(0, srollHeight);
                        } else {
                            // 移动距离设置为0
                            main.scrollTo(0, 0);
                        }
                    }
                });
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initData created the timer. Cancelling before
        // super stops the countdown from running on after the screen is gone.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        super.onDestroy();
    }
}
