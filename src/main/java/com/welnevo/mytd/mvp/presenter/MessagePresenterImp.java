/*
 * Loads pages of a member's messages and passes each page to the view, choosing between replacing
 * and appending by the action flag. It rejects an empty member id before any request and passes
 * the subscription from MessageModuleImp to addSubscription.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.MessageInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.MessageContract;
import com.welnevo.mytd.mvp.module.MessageModule;
import com.welnevo.mytd.mvp.module.MessageModuleImp;

import java.util.List;

public class MessagePresenterImp extends MessageContract.Presenter{

    private MessageContract.View mMessageView;
    private MessageModule mMessageModule;

    public MessagePresenterImp(MessageContract.View messageView) {
        this.mMessageView = messageView;
        this.mMessageModule = new MessageModuleImp();
    }

    @Override
    public void getMessageInfo(String memberId, String curpage, final int action) {
        if (Toolkit.isEmpty(memberId)) {
            mMessageView.showMsg(AppConfig.INVALIDIN_ID);
        } else {
            // Only a refresh shows the progress indicator, while onComplete calls hideProgress for
            // every action.
            if (action == AppConfig.REFRESH_ACTION) {
                mMessageView.showProgress("");
            }
            addSubscription(mMessageModule.getMessageInfo(memberId, curpage, new OnRequestCallback<List<MessageInfo>>() {
                @Override
                public void onSuccess(List<MessageInfo> messageInfoList) {
                    // REFRESH_ACTION replaces the list via initMessageInfo; any other action
                    // value, such as a load-more, appends via loadMoreMessageInfo, and curpage is
                    // passed through as given.
                    if (action == AppConfig.REFRESH_ACTION) {
                        mMessageView.initMessageInfo(messageInfoList);
                    } else {
                        mMessageView.loadMoreMessageInfo(messageInfoList);
                    }
                }

                @Override
                public void onFailure(String msg) {
                    mMessageView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mMessageView.hideProgress();
                }
            }));
        }

    }
}
