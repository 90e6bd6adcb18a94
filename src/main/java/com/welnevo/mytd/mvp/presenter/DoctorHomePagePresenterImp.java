/*
 * Backs a doctor's home page: it loads the profile, saves a price for a given type, and pages
 * through comments and inquiries for a member. Every method rejects an empty member id with
 * AppConfig.INVALIDIN_ID before any request. The profile load and the price save show a progress
 * indicator first. The two paging calls do not, though all four hide it in onComplete. Each
 * Subscription goes to the inherited addSubscription.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.DoctorInfoContract;
import com.welnevo.mytd.mvp.module.DoctorHomePageModule;
import com.welnevo.mytd.mvp.module.DoctorHomePageModuleImp;

import java.util.List;

public class DoctorHomePagePresenterImp extends DoctorInfoContract.Presenter {

    private DoctorInfoContract.View mDoctorHomePageView;
    private DoctorHomePageModule mDoctorHomePageModule;

    public DoctorHomePagePresenterImp(DoctorInfoContract.View view) {
        this.mDoctorHomePageView = view;
        this.mDoctorHomePageModule = new DoctorHomePageModuleImp();
    }

    @Override
    public void getDoctorInfo(String memberId) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }
        mDoctorHomePageView.showProgress("");
        addSubscription(mDoctorHomePageModule.getDoctorHomePageInfo(memberId, new OnRequestCallback<DoctorInfo>() {
            @Override
            public void onSuccess(DoctorInfo call) {
                mDoctorHomePageView.initDoctorHomePageInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mDoctorHomePageView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorHomePageView.hideProgress();
            }
        }));
    }

    @Override
    public void saveDoctorPrice(String memberId, String type, String price) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }
        // The type is validated after the member id and before the price, so only the first empty
        // field is reported.
        if (Toolkit.isEmpty(type)) {
            mDoctorHomePageView.showMsg(AppConfig.INVALIDIN_WORK);
            return;
        }

        if (Toolkit.isEmpty(price)) {
            mDoctorHomePageView.showMsg("请输入价格");
            return;
        }

        // The price must parse as a whole number. "120" passes, while "12.5" or " 120" makes
        // Integer.valueOf throw NumberFormatException and shows the same prompt as an empty price.
        int priceValue;
        try {
            priceValue = Integer.valueOf(price);
        } catch (NumberFormatException e) {
            mDoctorHomePageView.showMsg("请输入价格");
            return;
        }
        // Zero and negative values are rejected here, so "0" or "-5" parse but never reach the
        // server.
        if (priceValue <= 0) {
            mDoctorHomePageView.showMsg("出诊价格低于0元");
            return;
        }

        mDoctorHomePageView.showProgress("");
        // The original price string is sent, not priceValue, so "0120" goes out as typed even
        // though it parsed to 120.
        addSubscription(mDoctorHomePageModule.saveDoctorPrice(memberId, type, price + "", new OnRequestCallback<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo call) {
                // The view's saveDoctorPrice callback runs before the server message is shown.
                mDoctorHomePageView.saveDoctorPrice();
                mDoctorHomePageView.showMsg(call.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                mDoctorHomePageView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorHomePageView.hideProgress();
            }
        }));
    }

    @Override
    public void getMoreCommentInfo(String memberId, String curpage) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }

        // No progress indicator is shown for this page load. The curpage value is passed on
        // unchecked, so an empty page value still reaches the module.
        addSubscription(mDoctorHomePageModule.getMoreCommentInfo(memberId, curpage, new OnRequestCallback<MemberCommentInfo>() {
            @Override
            public void onSuccess(MemberCommentInfo call) {
                mDoctorHomePageView.initCommentInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mDoctorHomePageView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorHomePageView.hideProgress();
            }
        }));
    }

    @Override
    public void getMoreInquiryInfo(String memberId, String curpage) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorHomePageView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }

        // Works like getMoreCommentInfo but succeeds with a list of InterrogationBean, which is
        // handed to initMoreInquiryInfo.
        addSubscription(mDoctorHomePageModule.getMoreInquiryInfo(memberId, curpage, new OnRequestCallback<List<InterrogationBean>>() {
            @Override
            public void onSuccess(List<InterrogationBean> call) {
                mDoctorHomePageView.initMoreInquiryInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mDoctorHomePageView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorHomePageView.hideProgress();
            }
        }));
    }


}
