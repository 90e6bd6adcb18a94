/*
 * Declares a View and an abstract Presenter for an order's detail and for joining, rejecting or
 * declining its admission; all four requests return void.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.OrderDetailBean;

public interface OrderDetailContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initOrderDetailInfo(OrderDetailBean info);
        void initRejectAdmission();
        void initCommitUnableAdmission();
        /**
         * Besides initOrderDetailInfo, this is the only result callback that carries data, and
         * isVideoPatient arrives as a String, not a boolean.
         */
        void initJoinAdmission(String isVideoPatient);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getOrderDetailInfo(String userId,String token,String inquiryId);
        /**
         * Like getOrderDetailInfo, this takes a token, while rejectAdmission and
         * commitUnableAdmission take only the user and inquiry ids.
         */
        public abstract void joinAdmission(String userId,String token,String inquiryId);
        public abstract void rejectAdmission(String userId,String inquiryId);
        public abstract void commitUnableAdmission(String userId,String inquiryId);
    }
}
