/*
 * Backs the main screen: loads the member's user data, checks for an app update and fetches hot
 * items, each through MainModuleImp with its subscription passed to addSubscription. Two user-data
 * paths exist: getUserInfo validates the member id and shows progress, while getAllMineInfo sends
 * the id unchecked and delivers its result through initLocalUserInfo. When either user request
 * fails, the view is given UserManger.getUserInfo() instead, so it still has a user to display.
 * The update and hot-item requests show no progress and have empty onComplete handlers.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HomeHotInfo;
import com.welnevo.mytd.entity.UpDataInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.MainContract;
import com.welnevo.mytd.mvp.module.MainModule;
import com.welnevo.mytd.mvp.module.MainModuleImp;
import com.welnevo.mytd.util.UserManger;

import java.util.List;

public class MainPresenter extends MainContract.Presenter{

    private MainContract.View mMainView;
    private MainModule mMainModule;

    public MainPresenter(MainContract.View mainView) {
        this.mMainView = mainView;
        this.mMainModule = new MainModuleImp();
    }

    @Override
    public void getUserInfo(String memberId) {
        if (Toolkit.isEmpty(memberId)) {
            mMainView.showMsg(AppConfig.INVALIDIN_ID);
        } else {
            mMainView.showProgress("正在刷新");
            addSubscription(mMainModule.getUserInfo(memberId, new OnRequestCallback<UserInfo>() {
                @Override
                public void onSuccess(UserInfo userInfo) {
                    mMainView.initUserInfo(userInfo);

                }

                @Override
                public void onFailure(String msg) {
                    // The error is shown first, then the view is filled from
                    // UserManger.getUserInfo() as a fallback.
                    mMainView.showMsg(msg);
                    mMainView.initLocalUserInfo(UserManger.getUserInfo());
                }

                @Override
                public void onComplete() {
                    mMainView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void upDataApp(String upDataType) {
        addSubscription(mMainModule.upDataApp(upDataType, new OnRequestCallback<UpDataInfo>() {
            @Override
            public void onSuccess(UpDataInfo upDataInfo) {
                // The UpDataInfo result goes to the view unchanged; upDataType is sent without any
                // check.
                mMainView.upDataSuccess(upDataInfo);
            }

            @Override
            public void onFailure(String msg) {
                mMainView.showMsg(msg);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    @Override
    public void getHotInfo(String type) {
        addSubscription(mMainModule.getHotInfo(type, new OnRequestCallback<List<HomeHotInfo>>() {
            @Override
            public void onSuccess(List<HomeHotInfo> homeHotInfo) {
                // The list goes to initHotInfo unchanged; a failure only shows the message, with
                // no fallback.
                mMainView.initHotInfo(homeHotInfo);
            }

            @Override
            public void onFailure(String msg) {
                mMainView.showMsg(msg);
            }

            @Override
            public void onComplete() {

            }
        }));
    }

    /**
     * 主页获取用户信息
     * @param memberId
     */
    @Override
    public void getAllMineInfo(String memberId) {
        addSubscription(mMainModule.getAllMineInfo(memberId, new OnRequestCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // The success and failure paths both end in initLocalUserInfo, with either the
                // server's UserInfo or the one from UserManger.
                mMainView.initLocalUserInfo(userInfo);
            }

            @Override
            public void onFailure(String msg) {
                mMainView.showMsg(msg);
                mMainView.initLocalUserInfo(UserManger.getUserInfo());
            }

            @Override
            public void onComplete() {
                mMainView.hideProgress();
            }
        }));
    }


}
