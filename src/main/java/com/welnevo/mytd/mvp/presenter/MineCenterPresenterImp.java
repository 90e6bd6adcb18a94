/*
 * Manages the member's profile screen: loading profile data, loading the choices for the aptitude
 * field, saving an edited profile and uploading a face image. Every request goes through
 * MineCenterModuleImp, reports to the same view and passes its subscription to addSubscription.
 * The save path validates eight required fields in a fixed order and maps the sex label to a
 * numeric code before sending, while loading and uploading check only that the member id is
 * non-empty.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.MineCenterContract;
import com.welnevo.mytd.mvp.module.MineCenterModule;
import com.welnevo.mytd.mvp.module.MineCenterModuleImp;
import com.orhanobut.logger.Logger;

import java.io.File;

public class MineCenterPresenterImp extends MineCenterContract.Presenter {

    private MineCenterContract.View mMineCenterView;
    private MineCenterModule mMineCenterModule;

    public MineCenterPresenterImp(MineCenterContract.View mineCenterView) {
        this.mMineCenterView = mineCenterView;
        this.mMineCenterModule = new MineCenterModuleImp();
    }

    @Override
    public void getMineCenterInfo(String memberId, final String type) {
        if (Toolkit.isEmpty(memberId)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_ID);
        } else {
            // Only type "1" shows and later hides a progress indicator, so other types load
            // silently; type is dereferenced with equals, so a null type throws
            // NullPointerException here.
            if (type.equals("1"))
                mMineCenterView.showProgress("");
            addSubscription(mMineCenterModule.getMineCenterInfo(memberId, type, new OnRequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    mMineCenterView.initMineCenterInfo(userInfo);
                }

                @Override
                public void onFailure(String msg) {
                    mMineCenterView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    // This matches the check above, so a silent load never calls hideProgress.
                    if (type.equals("1"))
                        mMineCenterView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void getChooseAptitudeInfo() {
        // The aptitude choices need no member id, so nothing is checked before the request.
        mMineCenterView.showProgress("");
        addSubscription(mMineCenterModule.getChooseAptitudeInfo(new OnRequestCallback<ChooseAptitudeInfo>() {
            @Override
            public void onSuccess(ChooseAptitudeInfo chooseAptitudeInfo) {
                mMineCenterView.initAptitudeInfo(chooseAptitudeInfo);
            }

            @Override
            public void onFailure(String msg) {
                mMineCenterView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mMineCenterView.hideProgress();
            }
        }));
    }

    @Override
    public void alterMineCenterInfo(String memberId, String memberName, String memberSex, String memberCard, String memberKs, String memberBm, String memberAptitude, String memberOccupation, String certificateZy, String certificateZg) {
        // Checks stop at the first empty field and show that field's message, so with both name
        // and sex empty only the name message appears; certificateZy and certificateZg are
        // optional and never checked.
        if (Toolkit.isEmpty(memberId)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_ID);
        } else if (Toolkit.isEmpty(memberName)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_NAME);
        } else if (Toolkit.isEmpty(memberSex)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_SEX);
        } else if (Toolkit.isEmpty(memberCard)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_ID_CARD);
        } else if (Toolkit.isEmpty(memberKs)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_KS);
        } else if (Toolkit.isEmpty(memberBm)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_BM);
        } else if (Toolkit.isEmpty(memberAptitude)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_JOB_NAME);
        } else if (Toolkit.isEmpty(memberOccupation)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_HOSPITAL);
        } else {
            // The view supplies the sex as a label: "男" becomes "1" and "女" becomes "2", while any
            // other non-empty value, such as an already numeric "1", is sent unchanged.
            if (memberSex.equals("男")) {
                memberSex = "1";
            } else if (memberSex.equals("女")) {
                memberSex = "2";
            }
            // All ten values are logged after the sex mapping, so the log shows the numeric code.
            Logger.i("tag", memberId + "," + memberName + "," + memberSex + "," + memberCard + "," + memberKs +
                    "," + memberBm + "," + memberAptitude + "," + memberOccupation + "," + certificateZy + "," + certificateZg);
            mMineCenterView.showProgress("");
            addSubscription(mMineCenterModule.alterMineCenterInfo(memberId, memberName, memberSex, memberCard, memberKs,
                    memberBm, memberAptitude, memberOccupation, certificateZy, certificateZg, new OnRequestCallback<BaseInfo>() {
                        @Override
                        public void onSuccess(BaseInfo baseInfo) {
                            // The server's message is handed to alterMineCenterInfoSuccess instead
                            // of showMsg, leaving the view to present it.
                            mMineCenterView.alterMineCenterInfoSuccess(baseInfo.getMessage());
                        }

                        @Override
                        public void onFailure(String msg) {
                            mMineCenterView.showMsg(msg);
                        }

                        @Override
                        public void onComplete() {
                            mMineCenterView.hideProgress();
                        }
                    }));
        }

    }

    @Override
    public void uploadFaceUrl(String memberId, File faceUrl) {
        // Only the member id is checked; the File is passed to the module as given.
        if (Toolkit.isEmpty(memberId)) {
            mMineCenterView.showMsg(AppConfig.INVALIDIN_ID);
        } else {
            mMineCenterView.showProgress("上传中");
            addSubscription(mMineCenterModule.uploadFaceUrl(memberId, faceUrl, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo baseInfo) {
                    // As with the profile save, the server's message goes to the success callback
                    // rather than showMsg.
                    mMineCenterView.uploadFaceSuccess(baseInfo.getMessage());
                }

                @Override
                public void onFailure(String msg) {
                    mMineCenterView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mMineCenterView.hideProgress();
                }
            }));
        }
    }
}
