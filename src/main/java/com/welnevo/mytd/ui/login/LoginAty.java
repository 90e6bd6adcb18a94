/*
 * Runs the login screen, which offers SMS-code login and password login in two panels toggled by
 * LOGIN_TYPE. Taps read the fields and call the presenter, which answers through sendSMSCode,
 * initUserInfo and the progress and message callbacks. A successful login stores the user in
 * UserManger and routes to the guide or the main screen. initData must run before any click,
 * because it creates the timer and the presenter and shows the panel for the starting mode.
 */
package com.welnevo.mytd.ui.login;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.GuideAty;
import com.welnevo.mytd.MainActivity;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.LoginContract;
import com.welnevo.mytd.mvp.presenter.LoginPresenterImp;
import com.welnevo.mytd.util.TimeUtil;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

/**
 * 登录
 */
public class LoginAty extends BaseAty implements LoginContract.View {
    @Bind(R.id.edit_login_tel)
    EditText editLoginTel;
    @Bind(R.id.edit_login_code)
    EditText editLoginCode;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.tv_login_getCode)
    TextView tvLoginGetCode;
    @Bind(R.id.tv_forget_pw)
    TextView tvForgetPw;
    @Bind(R.id.ll_register)
    LinearLayout llRegister;
    @Bind(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @Bind(R.id.fbtn_login_sure)
    FButton fbtnLoginSure;
    @Bind(R.id.tv_login_way)
    TextView tvLoginWay;
    @Bind(R.id.ll_login_sms_layout)
    LinearLayout llLoginSmsLayout;
    @Bind(R.id.ll_login_pw_layout)
    LinearLayout llLoginPwLayout;
    @Bind(R.id.keyboard_layout)
    LinearLayout keyboardLayout;
    @Bind(R.id.edit_login_pw_tel)
    EditText editLoginPwTel;
    @Bind(R.id.edit_login_pw)
    EditText editLoginPw;
    @Bind(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * 2 selects SMS login and 1 selects password login, as chooseLogin shows, and the toggle only
     * ever flips between these two values.
     */
    private int LOGIN_TYPE = 2;// 登陆方式
    private String phone = "";
    private String pw = "";
    private TimeUtil timeUtil;
    private LoginPresenterImp mLoginPresenterImp;

    @Override
    protected int getLayoutID() {
        return R.layout.login_login_aty;
    }

    @Override
    protected void initData() {
        timeUtil = new TimeUtil(AppConfig.CONTINUE_TIME, AppConfig.INTERVAL_TIME, tvLoginGetCode);
        mLoginPresenterImp = new LoginPresenterImp(this);
        chooseLogin();

    }

    @Override
    public void requestData() {

    }

    @Override
    public void initUserInfo(UserInfo user) {
        // The user and the logged-in flag are stored before any other screen is started.
        UserManger.setUserInfo(user);
        UserManger.setIsLogin(true);
        // A first launch goes to GuideAty and any later one to MainActivity. Either way this
        // screen finishes, so back does not return to login.
        if (UserManger.isFirstOpen() == true) {
            startActivity(GuideAty.class, null);
        } else {
            startActivity(MainActivity.class, null);
        }
        finish();
    }

    @Override
    public void sendSMSCode(boolean flag) {
        if (flag) {
            //发送短信
            timeUtil.start();
        } else {
            // On failure the timer's finish step is called directly instead of starting the
            // countdown.
            timeUtil.onFinish();
        }
    }

    @Override
    protected void initMultiClick() {
        tvLoginGetCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The raw field text is passed. The countdown starts only when the presenter calls
                // sendSMSCode(true).
                mLoginPresenterImp.getCode(editLoginTel.getText().toString());
            }
        });
        tvForgetPw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ForGetPWAty.class, null);
            }
        });
        llRegister.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(RegisterAty.class, null);
            }
        });
        fbtnLoginSure.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The phone comes from the visible panel's field. Both the password and the code
                // are sent in either mode, so the hidden panel's field goes along with whatever it
                // holds.
                if (LOGIN_TYPE == 2) {
                    phone = editLoginTel.getText().toString().trim();
                } else {
                    phone = editLoginPwTel.getText().toString().trim();
                }
                mLoginPresenterImp.login(AppConfig.USER_TYPE, LOGIN_TYPE, phone, editLoginPw.getText().toString().trim(), editLoginCode.getText().toString().trim());
                Logger.i("user_type", AppConfig.USER_TYPE + "");
                Logger.i("login_type", LOGIN_TYPE + "");
                Logger.i("phone", phone);
            }
        });
        tvLoginWay.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Flips 2 to 1 or 1 to 2 and then redraws the panels. Text typed in either panel
                // stays, because only visibility changes.
                if (LOGIN_TYPE == 2) {
                    LOGIN_TYPE = 1;
                } else {
                    LOGIN_TYPE = 2;
                }
                chooseLogin();
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ProtocolWebAty.class, null);
            }
        });
    }

    /**
     * 选择登录方式
     */

    private void chooseLogin() {
        // After this call exactly one panel is visible, and the link text offers the other mode;
        // for example, in SMS mode it offers password login.
        if (LOGIN_TYPE == 2) {
            llLoginSmsLayout.setVisibility(View.VISIBLE);
            llLoginPwLayout.setVisibility(View.GONE);
            tvLoginWay.setText("使用密码登录");
        } else {
            llLoginSmsLayout.setVisibility(View.GONE);
            llLoginPwLayout.setVisibility(View.VISIBLE);
            tvLoginWay.setText("使用短信登录");
        }
    }

    /**
     * 键盘敲出导致view 被挡住
     */
    public void addLayoutListener(final View main, final View scroll) {
        // The listener runs on every global layout of main, so it re-evaluates after each keyboard
        // show or hide.
        main.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        main.getWindowVisibleDisplayFrame(rect);

                        int screenHeight = main.getRootView().getHeight();

                        // The window area below the visible frame counts as keyboard once it
                        // exceeds a quarter of the root height. Example: a root height of 1920 and
                        // rect.bottom of 1000 give 920, which is more than 480, so main scrolls.
                        int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                        if (mainInvisibleHeight > screenHeight / 4) {
                            int[] location = new int[2];
                            scroll.getLocationInWindow(location);

                            // The scroll puts the bottom of scroll 20 px above the visible frame.
                            // With scroll's bottom at 1200 and rect.bottom at 1000, main scrolls
                            // to 220.
                            int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                            main.scrollTo(0, srollHeight + 20);
                        } else {

                            // Below the threshold the keyboard is taken as closed and main returns
                            // to its unscrolled position.
                            main.scrollTo(0, 0);
                        }
                    }
                });
    }

    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        // timeUtil is null if initData never ran, and this check keeps onDestroy from failing in
        // that case.
        if (timeUtil != null) {
            timeUtil.cancel();
        }
        super.onDestroy();
    }
}
