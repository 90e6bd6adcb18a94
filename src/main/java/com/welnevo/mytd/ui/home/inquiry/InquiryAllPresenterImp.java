/*
 * Sits between the inquiry view and InquiryAllModuleImp. Each public method checks its inputs,
 * shows progress when needed, starts the module request and registers the returned Subscription
 * through addSubscription. The callbacks route a page to the view's init or load-more method by
 * the captured action, forward failure text to showMsg and hide progress on completion. A failed
 * input check shows a message and starts no request.
 */
package com.welnevo.mytd.ui.home.inquiry;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.InquiryAllInfo;
import com.welnevo.mytd.entity.InquiryMinesInfo;
import com.welnevo.mytd.mvp.AppConfig;

import java.util.List;

public  class InquiryAllPresenterImp extends InquiryAllContract.Presenter {

    private InquiryAllContract.View mInquiryAllView;
    private InquiryAllModule mInquiryAllModule;

    /**
     * The view is kept for the presenter's whole life, and the module is created here, so each
     * presenter has its own module instance.
     */
    public InquiryAllPresenterImp(InquiryAllContract.View view) {
        this.mInquiryAllView=view;
        mInquiryAllModule =new InquiryAllModuleImp();
    }


    @Override
    public void getInquiryAllInfo(String memberId, String curpage, final int action) {
        // An empty member id stops here with AppConfig.INVALIDIN_ID; no request is sent and no
        // progress is shown.
        if(Toolkit.isEmpty(memberId)){
            mInquiryAllView.showMsg(AppConfig.INVALIDIN_ID);
        }else {
            // Progress is shown only for a refresh; a load-more request shows none, yet
            // hideProgress is still called when it completes.
            if (action == AppConfig.REFRESH_ACTION) {
                mInquiryAllView.showProgress("");
            }
            addSubscription(mInquiryAllModule.getInquiryAllInfo(memberId, curpage, new OnRequestCallback<BaseInfo<List<InquiryAllInfo>>>(){
                @Override
                public void onSuccess(BaseInfo<List<InquiryAllInfo>> call) {
                    // A page whose action is neither REFRESH_ACTION nor LOAD_MORD_ACTION is not
                    // passed to the view, even after a successful response.
                    if (action == AppConfig.REFRESH_ACTION) {
                        mInquiryAllView.initInquiryAllInfo(call.getShow_data());
                    } else if (action == AppConfig.LOAD_MORD_ACTION) {
                        mInquiryAllView.loadMoreInquiryAllInfo(call.getShow_data());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void getInquiryMineInfo(String memberId, String curpage, final int action) {
        if(Toolkit.isEmpty(memberId)){
            mInquiryAllView.showMsg(AppConfig.INVALIDIN_ID);
        }else{
            if(action == AppConfig.REFRESH_ACTION) {
                mInquiryAllView.showProgress("");
            }
            addSubscription(mInquiryAllModule.getInquiryMinesInfo(memberId, curpage, new OnRequestCallback<BaseInfo<List<InquiryMinesInfo>>>() {
                @Override
                public void onSuccess(BaseInfo<List<InquiryMinesInfo>> call) {
                    if (action == AppConfig.REFRESH_ACTION) {
                        mInquiryAllView.initInquiryMineInfo(call.getShow_data());
                    } else if (action == AppConfig.LOAD_MORD_ACTION) {
                        mInquiryAllView.loadMoreInquiryMineInfo(call.getShow_data());
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            }));
        }

    }

    @Override
    public void commitInquiryInfo(String memberId, String doctorContent, String interrogationId) {
        if(Toolkit.isEmpty(memberId)){
            mInquiryAllView.showMsg(AppConfig.INVALIDIN_ID);
        }else if(Toolkit.isEmpty(doctorContent)){
            mInquiryAllView.showMsg(AppConfig.INVALIDIN_INQUIRY_CONTENT);
        }else {
            // Unlike the list requests, a commit always shows progress, and onComplete hides it
            // whether the commit succeeds or fails.
            mInquiryAllView.showProgress("");
            addSubscription(mInquiryAllModule.commitInquiryInfo(memberId, doctorContent, interrogationId, new OnRequestCallback<BaseInfo>(){
                @Override
                public void onSuccess(BaseInfo call) {
                    mInquiryAllView.commitInquiryInfoSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mInquiryAllView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mInquiryAllView.hideProgress();
                }
            }));
        }
    }
}
