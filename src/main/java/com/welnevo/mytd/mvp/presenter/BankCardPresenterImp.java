/*
 * Lists a member's bank cards and deletes one by id, both through BankCardModuleImp. Each method
 * checks its ids first and returns with a message before any request if one is empty. During a
 * request the view shows a progress indicator that onComplete hides. Failures in both methods show
 * a fixed network-error text instead of the message passed to onFailure.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.BankCardInfo;
import com.welnevo.mytd.mvp.contract.BankCardContract;
import com.welnevo.mytd.mvp.module.BankCardModule;
import com.welnevo.mytd.mvp.module.BankCardModuleImp;

/**
 * 银行卡管理
 */

public class BankCardPresenterImp extends BankCardContract.Presenter {

    private BankCardContract.View mBankCardView;
    private BankCardModule mBankCardModule;

    public BankCardPresenterImp(BankCardContract.View anBankCardView) {
        this.mBankCardView = anBankCardView;
        this.mBankCardModule = new BankCardModuleImp();
    }

    @Override
    public void getBankCardInfo(String member_id) {

        if (Toolkit.isEmpty(member_id)) {
            mBankCardView.showMsg("用户ID为空，请重新登录");
            return;
        }

        mBankCardView.showProgress("加载中");
        addSubscription(mBankCardModule.getBankCardInfo(member_id, new OnRequestCallback<BankCardInfo>() {
            @Override
            public void onSuccess(BankCardInfo call) {
                mBankCardView.initBankListInfo(call);

            }

            @Override
            public void onFailure(String msg) {
                // The msg argument is ignored, so a server-side rejection and a network fault look
                // the same to the user.
                mBankCardView.showMsg("网络连接错误，请重试");
            }

            @Override
            public void onComplete() {
                mBankCardView.hideProgress();
            }
        }));
    }

    @Override
    public void delBankCard(String member_id, String card_id) {

        if (Toolkit.isEmpty(member_id)) {
            mBankCardView.showMsg("用户ID为空，请重新登录");
            return;
        }

        // Both ids are required, and the member id is checked first, so with both empty only the
        // login message shows.
        if (Toolkit.isEmpty(card_id)) {
            mBankCardView.showMsg("该银行卡不存在，请刷新页面重新选择");
            return;
        }

        mBankCardView.showProgress("删除中...");
        addSubscription(mBankCardModule.delBankCard(member_id, card_id, new OnRequestCallback<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo call) {
                // On success the server's message is shown before delBankCardSuccess; on failure
                // delBankCardFailure follows the fixed text.
                mBankCardView.showMsg(call.getMessage());
                mBankCardView.delBankCardSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mBankCardView.showMsg("网络连接错误，请重试");
                mBankCardView.delBankCardFailure();
            }

            @Override
            public void onComplete() {
                mBankCardView.hideProgress();
            }
        }));
    }
}
