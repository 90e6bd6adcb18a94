/*
 * Declares a View and an abstract Presenter for a doctor's page: a profile, pages of comments and
 * inquiries, and a price setting. All four requests return void, so results can only reach the
 * View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;

import java.util.List;

public interface DoctorInfoContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initDoctorHomePageInfo(DoctorInfo info);

        void initCommentInfo(MemberCommentInfo info);

        /**
         * Unlike initCommentInfo, which takes one MemberCommentInfo, this callback takes a List of
         * InterrogationBean entries.
         */
        void initMoreInquiryInfo(List<InterrogationBean> info);

        void saveDoctorPrice();
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getDoctorInfo(String doctorId);

        /**
         * page is a String, not a number, so callers must turn a page index into text before
         * calling.
         */
        public abstract void getMoreCommentInfo(String doctorId, String page);

        public abstract void getMoreInquiryInfo(String doctorId, String page);

        public abstract void saveDoctorPrice(String doctorId, String type, String price);
    }
}
