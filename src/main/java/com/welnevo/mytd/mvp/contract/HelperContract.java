/*
 * Declares a View and an abstract Presenter for a list of help entries and one entry's detail;
 * both requests return void, so results can only reach the View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;

import java.util.List;

public interface HelperContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initHelperInfo(List<HelperInfo> info);

        void initHelperDetailInfo(HelperDetailInfo info);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void getHelperInfo(String userId);
        /**
         * Keyed by a help entry id, while getHelperInfo is keyed by a user id.
         */
        public abstract void getHelperDetailInfo(String helpId);
    }
}
