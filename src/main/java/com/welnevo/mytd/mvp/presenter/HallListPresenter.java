/*
 * Loads pages of hall list entries for a member and routes each page to the view, either replacing
 * or extending what it shows depending on the action flag. An empty member id is rejected before
 * any request, and the subscription from HallListModuleImp is passed to addSubscription.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HallListInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.HallListContract;
import com.welnevo.mytd.mvp.module.HallListModule;
import com.welnevo.mytd.mvp.module.HallListModuleImp;

import java.util.List;

public class HallListPresenter extends HallListContract.Presenter{
    private HallListContract.View mHallListView;
    private HallListModule mHallListModule;

    public HallListPresenter(HallListContract.View mHallListView) {
        this.mHallListView = mHallListView;
        this.mHallListModule = new HallListModuleImp();
    }

    @Override
    public void getHallListInfo(String memberId, String curpage, final int action) {
        if (Toolkit.isEmpty(memberId)) {
            mHallListView.showMsg(AppConfig.INVALIDIN_ID);
        } else {
            // Only a refresh shows the progress indicator; a load-more request runs without it,
            // though onComplete still calls hideProgress for both.
            if (action == AppConfig.REFRESH_ACTION) {
                mHallListView.showProgress("");
            }
            addSubscription(mHallListModule.getHallListInfo(memberId, curpage, new OnRequestCallback<List<HallListInfo>>() {
                @Override
                public void onSuccess(List<HallListInfo> hallListInfoList) {
                    // action is final so the callback can read it; REFRESH_ACTION replaces the
                    // list via initHallListInfo, and every other value appends via
                    // loadMoreHallList.
                    if (action == AppConfig.REFRESH_ACTION) {
                        mHallListView.initHallListInfo(hallListInfoList);
                    } else {
                        mHallListView.loadMoreHallList(hallListInfoList);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mHallListView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mHallListView.hideProgress();
                }
            }));
        }
    }
}
