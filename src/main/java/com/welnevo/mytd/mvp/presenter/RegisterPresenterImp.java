/*
 * Presenter for sign-up: it validates phone, SMS code and password locally, then asks a
 * RegisterModuleImp either to register or to send an SMS code, and routes each callback to the
 * view. Both requests show a progress message first, hand the subscription to addSubscription, and
 * hide the progress in onComplete.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.contract.RegisterContract;
import com.welnevo.mytd.mvp.module.RegisterModule;
import com.welnevo.mytd.mvp.module.RegisterModuleImp;

public class RegisterPresenterImp extends RegisterContract.Presenter{
    private RegisterContract.View mRegisterView;

    private RegisterModule mRegisterModule;

    public RegisterPresenterImp(RegisterContract.View view){
        this.mRegisterView=view;
        this.mRegisterModule=new RegisterModuleImp();
    }

    @Override
    public void register(String phone, String pwd, String code, int user_type) {
        // Each check returns early, so only the first problem is reported; the order is phone
        // format, empty SMS code, empty password, then password length.
        if (!Toolkit.isMobile(phone)) {
            mRegisterView.showMsg("手机号格式错误");
            return;
        }
        if (Toolkit.isEmpty(code)){
            mRegisterView.showMsg("短信验证不能为空");
            return;
        }

        if (Toolkit.isEmpty(pwd)){
            mRegisterView.showMsg("密码不能为空");
            return;
        }
        // Only the length is checked, not the characters: accepted lengths are 7 to 21, so a
        // 6-character password fails, 7 and 21 pass, and 22 fails.
        if (pwd.length()<=6||pwd.length()>=22) {
            mRegisterView.showMsg("密码需输入大于6位小于22的数字或字母");
            return;
        }
        mRegisterView.showProgress("注册中...");
        addSubscription(mRegisterModule.register(phone, pwd, code, user_type, new OnRequestCallback<UserInfo>(){
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The user info goes to the view before the success message is shown.
                mRegisterView.initUserInfo(userInfo);
                mRegisterView.showMsg("注册成功");
            }

            @Override
            public void onFailure(String msg) {
                // The server's msg is not shown; the user always gets the fixed retry text
                // instead.
                mRegisterView.showMsg("注册失败，请重试");
            }

            @Override
            public void onComplete() {
                mRegisterView.hideProgress();
            }
        }));
    }

    /**
     * 获取注册验证
     *
     * @param phone 手机号
     */
    @Override
    public void getRegisterCode(String phone) {
        if (!Toolkit.isMobile(phone)) {
            mRegisterView.showMsg("手机号格式错误");
            return;
        }
        mRegisterView.showProgress("正在向您的手机发送验证码...");
        addSubscription(mRegisterModule.getRegisterCode(phone, new OnRequestCallback<BaseInfo>(){
            @Override
            public void onSuccess(BaseInfo call) {
                mRegisterView.showMsg("验证码已发送到您的手机,请注意查收");
                // sendSMSCode reports the outcome as a boolean: true after success, false after
                // failure, each call made after its message is shown.
                mRegisterView.sendSMSCode(true);
            }

            @Override
            public void onFailure(String msg) {
                mRegisterView.showMsg(msg);
                mRegisterView.sendSMSCode(false);
            }

            @Override
            public void onComplete() {
                mRegisterView.hideProgress();
            }
        }));
    }
}
