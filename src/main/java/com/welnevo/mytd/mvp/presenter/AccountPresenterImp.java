/*
 * Loads a member's account summary for a bill date and type and pushes it to the view, with a
 * progress indicator shown for the length of the request. The module is created in the
 * constructor, so each presenter owns its own instance. The Subscription goes to the inherited
 * addSubscription.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.AccountInfo;
import com.welnevo.mytd.mvp.contract.AccountContract;
import com.welnevo.mytd.mvp.module.AccountModule;
import com.welnevo.mytd.mvp.module.AccountModuleImp;

public class AccountPresenterImp extends AccountContract.Presenter {

    private AccountContract.View mAccountView;
    private AccountModule mAccountModule;

    public AccountPresenterImp(AccountContract.View view) {
        this.mAccountView = view;
        this.mAccountModule = new AccountModuleImp();
    }

    @Override
    public void getAccountInfo(String member_id, String bill_date, String type) {

        // An empty member id stops before any request and asks the user to log in again, so no
        // progress indicator is shown and onComplete never runs.
        if (Toolkit.isEmpty(member_id)) {
            mAccountView.showMsg("用户ID为空，请重新登录");
            return;
        }

        mAccountView.showProgress("加载中...");
        addSubscription(mAccountModule.getAccountInfo(member_id, bill_date, type, new OnRequestCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo call) {
                mAccountView.initAccountInfo(call);
            }

            @Override
            public void onFailure(String msg) {
                mAccountView.showMsg(msg);
            }

            @Override
            public void onComplete() {
                mAccountView.hideProgress();
            }
        }));
    }
}
