/*
 * Declares the MVP contract for the inquiry lists screen. The View receives first pages and
 * appended pages of all inquiries and of the member's own inquiries, a commit confirmation,
 * progress and messages. The Presenter offers the matching fetch and commit requests.
 */
package com.welnevo.mytd.ui.home.inquiry;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.InquiryAllInfo;
import com.welnevo.mytd.entity.InquiryMinesInfo;

import java.util.List;

public interface InquiryAllContract {
    interface View extends BaseView{
        void initInquiryAllInfo(List<InquiryAllInfo> dataList);

        void loadMoreInquiryAllInfo(List<InquiryAllInfo> dataList);
        void initInquiryMineInfo(List<InquiryMinesInfo> dataList);

        void loadMoreInquiryMineInfo(List<InquiryMinesInfo> dataList);
        void commitInquiryInfoSuccess();

        void hideProgress();

        void showProgress(String loadMsg);

        void showMsg(String msg);


    }

    abstract class Presenter extends BasePresenter{
        /**
         * action picks whether a successful page goes to the View's init callback or its load-more
         * callback.
         */
        public abstract void getInquiryAllInfo(String memberId,String curpage,int action);
        public abstract void getInquiryMineInfo(String memberId,String curpage,int action);
        public abstract void commitInquiryInfo(String memberId,String doctorContent,String interrogationId);




    }
}
