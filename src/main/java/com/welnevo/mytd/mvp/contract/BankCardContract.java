/*
 * Declares a View and an abstract Presenter for listing and deleting bank cards; both requests
 * return void, so a BankCardInfo or a delete outcome can only arrive through View callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.BankCardInfo;

public interface BankCardContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initBankListInfo(BankCardInfo info);

        /**
         * Neither delete callback takes an argument, so a failure reason cannot be passed through
         * them.
         */
        void delBankCardSuccess();

        void delBankCardFailure();
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getBankCardInfo(String userId);

        public abstract void delBankCard(String userId, String cardId);
    }
}
