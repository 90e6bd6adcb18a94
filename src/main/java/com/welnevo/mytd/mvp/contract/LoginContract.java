/*
 * Declares a View and an abstract Presenter for login and for requesting an SMS code; both
 * requests return void, and sendSMSCode reports only a boolean.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.UserInfo;

public interface LoginContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initUserInfo(UserInfo info);

        void sendSMSCode(boolean isSuccess);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * type and code are ints, and the phone number, password and cId are Strings; this
         * contract does not define the allowed values of type or code.
         */
        public abstract void login(int type, int code, String phoneNum, String pw, String cId);

        public abstract void getCode(String phoneNum);
    }
}
