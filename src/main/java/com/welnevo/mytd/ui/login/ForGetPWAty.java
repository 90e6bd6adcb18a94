/*
 * Runs the forgot-password screen: the user enters a phone number, requests a verification code,
 * then submits the code with a new password typed twice. Both actions check the phone with
 * Toolkit.isMobile before passing the trimmed input to the presenter. The presenter reports back
 * through showProgress, hideProgress, showMsg, getCodeSuccess and findPwSuccess. A TimeUtil tied
 * to the code button is started only after the presenter confirms a code was sent, and it is
 * cancelled on success, on back press and on destroy.
 */
package com.welnevo.mytd.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.ForGetPwContract;
import com.welnevo.mytd.mvp.presenter.ForGetPwPresenterImp;
import com.welnevo.mytd.util.TimeUtil;
import com.orhanobut.logger.Logger;

/**
 * 修改密码
 */
public class ForGetPWAty extends BaseAty implements ForGetPwContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.textView)
    TextView textView;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_forgetpw_phone)
    EditText etForgetpwPhone;
    @Bind(R.id.tv_null)
    TextView tvNull;
    @Bind(R.id.et_forgetpw_codeContent)
    EditText etForgetpwCodeContent;
    @Bind(R.id.tv_register_code)
    TextView tvRegisterCode;
    @Bind(R.id.et_forgetpw_pw)
    EditText etForgetpwPw;
    @Bind(R.id.et_forgetpw_againPW)
    EditText etForgetpwAgainPW;
    /**
     * 60 * 1000 gives 60000 ms, and with the 1000 ms interval below that makes 60 steps of one
     * second each.
     */
    private final int CONTINUE_TIME = 60 * 1000;// 倒计时时长
    private final int INTERVAL_TIME = 1000;
    private String code = "";
    private String password = "";
    private String confirmPassword = "";
    /**
     * This value is sent as the string "2" to alterPw and as the int 2 to getCode, and it is never
     * reassigned in this class.
     */
    private int passType = 2;
    private String phone = "";
    private ForGetPwPresenterImp mForGetPwPresenterImp;
    private TimeUtil timeUtil;

    @Override
    protected int getLayoutID() {
        return R.layout.login_forget_pw_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "忘记密码", "提交");
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvRegisterCode);
        // Both click handlers call the presenter; requestData is skipped offline, so it is made here.
        mForGetPwPresenterImp = new ForGetPwPresenterImp(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // All four fields are read again and trimmed on each submit, so values from an
                // earlier tap are replaced. Only the phone is checked here, and the rest go to the
                // presenter as typed.
                code = etForgetpwCodeContent.getText().toString().trim();
                password = etForgetpwPw.getText().toString().trim();
                confirmPassword = etForgetpwAgainPW.getText().toString().trim();
                phone = etForgetpwPhone.getText().toString().trim();
                Logger.i("phone", phone);
                // An invalid number stops here with a toast, so the presenter is not called with
                // it.
                if (!Toolkit.isMobile(phone)) {  // 验证手机号
                    showToast(AppConfig.INVALIDIN_PHONE);
                    return;
                }
                mForGetPwPresenterImp.alterPw(code, password, confirmPassword, passType + "", phone);
            }
        });
        tvRegisterCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                phone = etForgetpwPhone.getText().toString().trim();
                if (!Toolkit.isMobile(phone)) {
                    showToast(AppConfig.INVALIDIN_PHONE);
                    return;
                }
                // The countdown is not started here but only from getCodeSuccess, so no countdown
                // runs unless the presenter reports success.
                mForGetPwPresenterImp.getCode(phone, "", passType);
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
    public void getCodeSuccess() {  // 获取验证码成功
        timeUtil.start();
    }

    @Override
    public void findPwSuccess() {  // 修改成功
        // finish only schedules the close, so the timer cancel that follows still runs on this
        // instance.
        finish();
        timeUtil.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The timer is cancelled after the base handling starts closing the screen, and onDestroy
        // cancels it again.
        timeUtil.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeUtil.cancel();
    }
}
