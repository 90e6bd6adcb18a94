/*
 * Declares a View and an abstract Presenter for recovering a password by phone code; both requests
 * return void, and the View's callbacks for success take no data.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;

public interface ForGetPwContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void getCodeSuccess();

        void findPwSuccess();
    }

    abstract class Presenter extends BasePresenter {

        /**
         * Here the code is an int, while alterPw takes its code as a String.
         */
        public abstract void getCode(String phoneNum, String type, int code);

        public abstract void alterPw(String code, String pw, String confirmPw, String phoneNum, String type);
    }
}
