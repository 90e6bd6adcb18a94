/*
 * Validates login and verification-code requests before sending them through LoginModuleImp, and
 * reports results to the login view. login supports a verification-code mode and a password mode
 * selected by loginType, blanking whichever credential the chosen mode does not use so only one is
 * sent. getCode asks the module to send a code to a phone number. Both reject a number that
 * Toolkit.isMobile does not accept before any request starts.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.contract.LoginContract;
import com.welnevo.mytd.mvp.module.LoginModule;
import com.welnevo.mytd.mvp.module.LoginModuleImp;

public class LoginPresenterImp extends LoginContract.Presenter {

    private LoginContract.View mLoginView;
    private LoginModule mLoginModule;

    public LoginPresenterImp(LoginContract.View loginView) {
        this.mLoginView = loginView;
        this.mLoginModule = new LoginModuleImp();
    }

    @Override
    public void login(int appType, int loginType, String username, String password, String user_code) {
        if (!Toolkit.isMobile(username)) {
            mLoginView.showMsg("手机号格式错误");
        } else {
            //type loginType==1是账号密码登陆
            if (loginType == 2) {
                if (Toolkit.isEmpty(user_code)) {
                    mLoginView.showMsg("验证码不能为空");
                    return;
                } else {
                    password = "";
                }
            } else if (loginType == 1) {
                if (Toolkit.isEmpty(password)) {
                    mLoginView.showMsg("密码需输入大于6位小于22的数字或字母");
                    return;
                } else {
                    user_code = "";
                }
            }
            // A loginType other than 1 or 2 skips both checks, so both credentials reach the
            // module unchanged.
            mLoginView.showProgress("加载中");
            addSubscription(mLoginModule.login(appType, loginType, username, password, user_code, new OnRequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    mLoginView.initUserInfo(userInfo);
                }

                @Override
                public void onFailure(String msg) {
                    mLoginView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mLoginView.hideProgress();
                }
            }));
        }
    }

    /**
     * 获取验证码
     * @param phone
     */
    @Override
    public void getCode(String phone) {
        if (!Toolkit.isMobile(phone)) {
            mLoginView.showMsg("手机号格式错误");
        } else {
            mLoginView.showProgress("发送验证码中...");
            addSubscription(mLoginModule.getLoginCode(phone, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo baseInfo) {
                    mLoginView.showMsg("验证码已经发送到您的手机");
                    mLoginView.sendSMSCode(true);
                }

                @Override
                public void onFailure(String msg) {
                    // On failure the server's msg is replaced by a fixed retry message, and
                    // sendSMSCode(false) tells the view the code was not sent.
                    mLoginView.showMsg("发送失败，请重试");
                    mLoginView.sendSMSCode(false);
                }

                @Override
                public void onComplete() {
                    mLoginView.hideProgress();
                }
            }));
        }
    }
}
