/*
 * Declares a View and an abstract Presenter for registering by phone and SMS code; the View has
 * the same five methods as LoginContract.View.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.UserInfo;

/**
 * 类注释：注册model
 */
public interface RegisterContract {

   interface View extends BaseView {

       void showProgress(String msg);

       void hideProgress();

       void showMsg(String msg);

       void initUserInfo(UserInfo info);

       void sendSMSCode(boolean isSuccess);
   }

    abstract class Presenter extends BasePresenter {

        /**
         * role is the only int argument, and this contract does not define its values.
         */
        public abstract void register(String phoneNum, String code, String pw, int role);

        public abstract void getRegisterCode(String phoneNum);
    }
}
