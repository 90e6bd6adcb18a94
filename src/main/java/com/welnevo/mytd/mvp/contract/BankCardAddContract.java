/*
 * Declares a View and an abstract Presenter for adding a bank card; addBankCard returns void, so
 * its outcome can only surface through side effects such as the two result callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;

public interface BankCardAddContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void addBankCardSuccess();

        void addBankCardFailure();
    }

    abstract class Presenter extends BasePresenter {
        public abstract void addBankCard(String userId, String idCard, String bankName, String bankCard);
    }
}
