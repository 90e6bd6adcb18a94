/*
 * Declares a View and an abstract Presenter for a paged message list; getMessageInfo returns void,
 * so messages can only reach the View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.MessageInfo;

import java.util.List;

public interface MessageContract {

    /**
     * View 层实现
     */
    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initMessageInfo(List<MessageInfo> info);

        void loadMoreMessageInfo(List<MessageInfo> info);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * id is the only int argument. initMessageInfo and loadMoreMessageInfo both take
         * List<MessageInfo>, so they differ only by which one is called.
         */
        public abstract void getMessageInfo(String userId,String token,int id);
    }
}
