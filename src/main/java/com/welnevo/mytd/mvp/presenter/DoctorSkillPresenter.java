/*
 * Fetches a page of skill tags for a doctor, optionally filtered by keyword, and commits the
 * chosen tag ids. The action argument decides both whether a progress indicator appears and which
 * view method receives the result, so one module call serves both the first load and paging. An
 * empty member id or empty tag ids stop with an AppConfig message before any request.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorSkillInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.DoctorSkillContract;
import com.welnevo.mytd.mvp.module.DoctorSkillModule;
import com.welnevo.mytd.mvp.module.DoctorSkillModuleImp;

public class DoctorSkillPresenter extends DoctorSkillContract.Presenter {

    private DoctorSkillContract.View mDoctorSkillView;
    private DoctorSkillModule mDoctorSkillModule;

    public DoctorSkillPresenter(DoctorSkillContract.View view) {
        this.mDoctorSkillView = view;
        this.mDoctorSkillModule = new DoctorSkillModuleImp();
    }


    @Override
    public void getDoctorSkillInfo(String memberId, String keyword, String curpage, final int action) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorSkillView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }

        // Only REFRESH_ACTION shows progress; any other action value runs without it, while
        // onComplete hides progress in both cases.
        if (action == AppConfig.REFRESH_ACTION)
            mDoctorSkillView.showProgress("");

        addSubscription(mDoctorSkillModule.getDoctorSkillInfo(memberId, keyword, curpage, new OnRequestCallback<DoctorSkillInfo>() {
            @Override
            public void onSuccess(DoctorSkillInfo call) {
                // The action parameter is final so the anonymous callback can read it. A refresh
                // goes to initDoctorSkillInfo and any other value goes to initMoreDoctorSkillInfo.
                if (action == AppConfig.REFRESH_ACTION)
                    mDoctorSkillView.initDoctorSkillInfo(call);
                else
                    mDoctorSkillView.initMoreDoctorSkillInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mDoctorSkillView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorSkillView.hideProgress();
            }
        }));
    }

    @Override
    public void commitDoctorSkillInfo(String memberId, String tagsId) {
        if (Toolkit.isEmpty(memberId)) {
            mDoctorSkillView.showMsg(AppConfig.INVALIDIN_ID);
            return;
        }

        // The tag ids are passed as one string and only checked for emptiness.
        if (Toolkit.isEmpty(tagsId)) {
            mDoctorSkillView.showMsg(AppConfig.INVALIDIN_TAGS_ID);
            return;
        }

        mDoctorSkillView.showProgress("");
        addSubscription(mDoctorSkillModule.commitDoctorSkillInfo(memberId, tagsId, new OnRequestCallback<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo call) {
                // The view is told of the commit before the server message is shown.
                mDoctorSkillView.commitDoctorSkillInfo();
                mDoctorSkillView.showMsg(call.getMessage());
            }

            @Override
            public void onFailure(String msg) {
                mDoctorSkillView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mDoctorSkillView.hideProgress();
            }
        }));
    }
}
