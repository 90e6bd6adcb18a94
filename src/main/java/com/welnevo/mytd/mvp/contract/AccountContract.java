/*
 * Pairs a callback-only View with an abstract Presenter; because getAccountInfo returns void, any
 * account data it fetches can only come back through a side effect such as a call to
 * initAccountInfo.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.AccountInfo;

public interface AccountContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initAccountInfo(AccountInfo info);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getAccountInfo(String userId,String token,String historyId);
    }
}
