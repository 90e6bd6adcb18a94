/*
 * Declares a View and an abstract Presenter for the main screen: user info, an app update check,
 * the user's full info and hot entries. All four requests return void, so data can only reach the
 * View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.HomeHotInfo;
import com.welnevo.mytd.entity.UpDataInfo;
import com.welnevo.mytd.entity.UserInfo;

import java.util.List;

public interface MainContract {

    /**
     * View 层实现
     */
    interface View extends BaseView {
        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void upDataSuccess(UpDataInfo info);

        void initUserInfo(UserInfo info);

        void initHotInfo(List<HomeHotInfo> info);

        /**
         * initUserInfo and initLocalUserInfo both take UserInfo, so the View tells the two sources
         * apart only by which method is called.
         */
        void initLocalUserInfo(UserInfo info);

    }

    abstract class Presenter extends BasePresenter {
        public abstract void getUserInfo(String userId);

        /**
         * The version code is passed as a String, not a number.
         */
        public abstract void upDataApp(String versionCode);

        public abstract void getAllMineInfo(String userId);

        public abstract void getHotInfo(String userId);
    }
}
