/*
 * Declares a View and an abstract Presenter for reading and adding an account for a payment
 * service; both requests return void, so results can only reach the View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.ZFBInfo;

public interface ZFBAddContract {

    interface View extends BaseView {
        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        /**
         * Of the two result callbacks, only this one carries data; addZFBSuccess takes no
         * arguments.
         */
        void setZFBAccountInfo(ZFBInfo info);

        void addZFBSuccess();
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getZFBAccountInfo(String userId);

        public abstract void addZFBAccount(String userId, String idCard, String name, String accountNum);
    }
}
