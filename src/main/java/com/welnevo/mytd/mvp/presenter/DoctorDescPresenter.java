/*
 * Reads and saves a doctor's descriptive service text for a member. Each method validates its
 * inputs and returns with an AppConfig message if any is empty. Otherwise it shows a progress
 * indicator with an empty label and starts the module request. Results reach the view through
 * initDoctorDesc or the saveDoctorDesc callback, and errors through showMsg with the module's
 * text. onComplete hides the progress in both methods.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorDescInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.DoctorDescContract;
import com.welnevo.mytd.mvp.module.DoctorDescModule;
import com.welnevo.mytd.mvp.module.DoctorDescModuleImp;

public class DoctorDescPresenter extends DoctorDescContract.Presenter {
    private DoctorDescContract.View mDoctorDescView;
    private DoctorDescModule mDoctorDescModule;

    /**
     * The module is built here, so each presenter has its own instance.
     */
    public DoctorDescPresenter(DoctorDescContract.View doctorDescView) {
        this.mDoctorDescView = doctorDescView;
        this.mDoctorDescModule = new DoctorDescModuleImp();
    }

    @Override
    public void getDoctorDesc(String memberId) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorDescView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }

        mDoctorDescView.showProgress("");
        addSubscription(mDoctorDescModule.getDoctorDescInfo(memberId, new OnRequestCallback<DoctorDescInfo>() {
            @Override
            public void onSuccess(DoctorDescInfo call) {
                mDoctorDescView.initDoctorDesc(call);
            }

            @Override
            public void onFailure(String msg) {
                mDoctorDescView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorDescView.hideProgress();
            }
        }));
    }

    @Override
    public void saveDoctorDesc(String memberId, String memberService) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorDescView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }

        // The member id is checked first, so with both inputs empty only INVALIDIN_ID is shown.
        if (Toolkit.isEmpty(memberService)) {
            mDoctorDescView.showMsg(AppConfig.INVALIDIN_SERVICE);
            return;
        }

        mDoctorDescView.showProgress("");
        // Success only signals the view; unlike the other save flows here, the server message is
        // not shown.
        addSubscription(mDoctorDescModule.saveDoctorDesc(memberId, memberService, new OnRequestCallback<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo call) {
                mDoctorDescView.saveDoctorDesc();
            }

            @Override
            public void onFailure(String msg) {
                mDoctorDescView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorDescView.hideProgress();
            }
        }));
    }
}
