/*
 * Drives the reset-password screen: alterPw checks the verification code and both password fields,
 * then hands all five values to a ForGetPwModuleImp request, while getCode asks the same module to
 * send a code. Each request's callback reports to the one view given to the constructor, and its
 * subscription goes to addSubscription from the base presenter. A progress indicator is shown
 * before each request and hidden in that request's onComplete.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.ForGetPwContract;
import com.welnevo.mytd.mvp.module.ForGetPwModule;
import com.welnevo.mytd.mvp.module.ForGetPwModuleImp;
import com.orhanobut.logger.Logger;

public class ForGetPwPresenterImp extends ForGetPwContract.Presenter{

    private ForGetPwContract.View mForGetPwView;
    private ForGetPwModule mForGetPwModule;

    public ForGetPwPresenterImp(ForGetPwContract.View forGetPwView) {
        this.mForGetPwView = forGetPwView;
        this.mForGetPwModule = new ForGetPwModuleImp();
    }

    @Override
    public void alterPw(String code, String password, String confirmPassword, String passType, String phone) {
        Logger.i("phone--------"+phone);
        // Checks run in order and stop at the first empty field, so an empty code plus an empty
        // password reports only the code message; passType and phone are not checked here.
        if (Toolkit.isEmpty(code)) {
            mForGetPwView.showMsg(AppConfig.INVALIDIN_SING_CODE);
        } else if (Toolkit.isEmpty(password)) {
            mForGetPwView.showMsg(AppConfig.INVALIDIN_PW);
        } else if (Toolkit.isEmpty(confirmPassword)) {
            mForGetPwView.showMsg(AppConfig.INVALIDIN_PW);
        } else {
            mForGetPwView.showProgress("");
            addSubscription(mForGetPwModule.alterLoginPw(code, password, confirmPassword, passType, phone, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo baseInfo) {
                    // The server's message is shown before findPwSuccess runs.
                    mForGetPwView.showMsg(baseInfo.getMessage());
                    mForGetPwView.findPwSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mForGetPwView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mForGetPwView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void getCode(String phone, String memberId, int type) {
        Logger.i("phone--------"+phone);

        mForGetPwView.showProgress("");
        // type is turned into a string, so 2 is sent as "2"; phone and memberId go through
        // unchecked.
        addSubscription(mForGetPwModule.getCode(phone, memberId, type+"", new OnRequestCallback<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo baseInfo) {
                mForGetPwView.getCodeSuccess();
                mForGetPwView.showMsg(baseInfo.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                mForGetPwView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mForGetPwView.hideProgress();
            }
        }));
    }
}
