/*
 * Fetches help content for one view: getHelperInfo loads a list of entries by type and
 * getHelperDetailInfo loads one article by id, both through HelperModuleImp with their
 * subscriptions passed to addSubscription. Neither method checks its argument before the request.
 */
package com.welnevo.mytd.mvp.presenter;

import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;
import com.welnevo.mytd.mvp.contract.HelperContract;
import com.welnevo.mytd.mvp.module.HelperModule;
import com.welnevo.mytd.mvp.module.HelperModuleImp;

import java.util.List;

public class HelperPresenterImp extends HelperContract.Presenter{

    private HelperContract.View mHelperView;
    private HelperModule mHelperModule;

    public HelperPresenterImp(HelperContract.View helperView) {
        this.mHelperView = helperView;
        this.mHelperModule = new HelperModuleImp();
    }

    @Override
    public void getHelperInfo(String type) {
        // The list request shows a progress indicator first, which this callback's onComplete
        // hides.
        mHelperView.showProgress("");
        addSubscription(mHelperModule.getHelperInfo(type, new OnRequestCallback<List<HelperInfo>>() {
            @Override
            public void onSuccess(List<HelperInfo> helperInfoList) {
                mHelperView.initHelperInfo(helperInfoList);
            }

            @Override
            public void onFailure(String msg) {
                mHelperView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mHelperView.hideProgress();
            }
        }));
    }

    @Override
    public void getHelperDetailInfo(String articleId) {
        // Unlike the list request, this one shows no progress indicator first; a result goes to
        // initHelperDetailInfo and a failure message straight to showMsg.
        addSubscription(mHelperModule.getHelperDetailInfo(articleId, new OnRequestCallback<HelperDetailInfo>() {
            @Override
            public void onSuccess(HelperDetailInfo helperDetailInfo) {
                mHelperView.initHelperDetailInfo(helperDetailInfo);
            }

            @Override
            public void onFailure(String msg) {
                mHelperView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mHelperView.hideProgress();
            }
        }));
    }
}
