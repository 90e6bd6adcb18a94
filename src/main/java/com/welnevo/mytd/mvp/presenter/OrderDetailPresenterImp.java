/*
 * Presenter for an order detail screen: each of its four public methods checks its required IDs,
 * shows a progress indicator, starts a request through an OrderDetailModuleImp, and hands the
 * returned subscription to addSubscription. The module answers through an OnRequestCallback:
 * onSuccess forwards the result to the view, onFailure shows the message, and onComplete hides the
 * progress. The view and module are set once in the constructor and shared by every request, so
 * overlapping calls drive the same progress indicator.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.OrderDetailBean;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.OrderDetailContract;
import com.welnevo.mytd.mvp.module.OrderDetailModule;
import com.welnevo.mytd.mvp.module.OrderDetailModuleImp;

public class OrderDetailPresenterImp extends OrderDetailContract.Presenter{

    /**
     * Screen that receives messages, progress changes and results; supplied by the caller and only
     * assigned in the constructor.
     */
    private OrderDetailContract.View mOrderDetailView;
    /**
     * Performs the requests; created here, so this presenter is always paired with an
     * OrderDetailModuleImp.
     */
    private OrderDetailModule mOrderDetailModule;

    public OrderDetailPresenterImp(OrderDetailContract.View mOrderDetailView){
        this.mOrderDetailView=mOrderDetailView;
        this.mOrderDetailModule=new OrderDetailModuleImp();
    }

    @Override
    public void getOrderDetailInfo(String demandId, String doctorMemberId, String type) {
        // Checks run in order and only the first failure is shown: with both IDs empty the user
        // sees INVALIDIN_DEMAND_ID only, and no request is made. type is passed through without
        // any check.
        if (Toolkit.isEmpty(demandId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_DEMAND_ID);
        }else if (Toolkit.isEmpty(doctorMemberId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_ID);
        }else {
            // Progress is hidden in onComplete, not in onSuccess or onFailure, so hiding it
            // depends on the module calling onComplete.
            mOrderDetailView.showProgress("");
            addSubscription(mOrderDetailModule.getOrderDetailInfo(demandId, doctorMemberId, type, new OnRequestCallback<OrderDetailBean>() {
                @Override
                public void onSuccess(OrderDetailBean call) {
                    mOrderDetailView.initOrderDetailInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mOrderDetailView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderDetailView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void joinAdmission(String doctorMemberId, String demandId, String demandTime) {

        // Same pattern as getOrderDetailInfo, but the member ID is checked before the demand ID,
        // so with both empty the user sees INVALIDIN_ID; demandTime is passed through unchecked.
        if (Toolkit.isEmpty(doctorMemberId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_ID);
        }else if (Toolkit.isEmpty(demandId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_DEMAND_ID);
        }else {
            mOrderDetailView.showProgress("");
            addSubscription(mOrderDetailModule.joinAdmissionInfo(doctorMemberId, demandId, demandTime, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The view receives only the response's show_data, cast to String, rather than
                    // the whole BaseInfo.
                    mOrderDetailView.initJoinAdmission((String) call.getShow_data());
                }

                @Override
                public void onFailure(String msg) {
                    mOrderDetailView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderDetailView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void rejectAdmission(String memberId, String orderId) {
        if (Toolkit.isEmpty(memberId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_ID);
        }else if (Toolkit.isEmpty(orderId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_ORDER_ID);
        }else {
            mOrderDetailView.showProgress("");
            addSubscription(mOrderDetailModule.rejectAdmission(memberId, orderId, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The view is told of the rejection first, then the server's message from the
                    // response is shown.
                    mOrderDetailView.initRejectAdmission();
                    mOrderDetailView.showMsg(call.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mOrderDetailView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderDetailView.hideProgress();
                }
            }));
        }

    }

    @Override
    public void commitUnableAdmission(String memberId, String orderId) {
        if (Toolkit.isEmpty(memberId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_ID);
        }else if (Toolkit.isEmpty(orderId)){
            mOrderDetailView.showMsg(AppConfig.INVALIDIN_ORDER_ID);
        }else {
            mOrderDetailView.showProgress("");
            addSubscription(mOrderDetailModule.commitUnableAdmission(memberId, orderId, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // Unlike rejectAdmission, success shows no message here; only the view
                    // callback runs.
                    mOrderDetailView.initCommitUnableAdmission();
                }

                @Override
                public void onFailure(String msg) {
                    mOrderDetailView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mOrderDetailView.hideProgress();
                }
            }));
        }

    }
}
