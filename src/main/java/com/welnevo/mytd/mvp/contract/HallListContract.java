/*
 * Declares a View and an abstract Presenter for a paged hall list; getHallListInfo returns void,
 * so list entries can only reach the View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.HallListInfo;

import java.util.List;

public interface HallListContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        /**
         * Both callbacks take List<HallListInfo>, so the View can tell a first load from an
         * appended page only by which method is called.
         */
        void initHallListInfo(List<HallListInfo> info);
        void loadMoreHallList(List<HallListInfo> info);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getHallListInfo(String doctorId, String historyId, int cate);
    }
}
