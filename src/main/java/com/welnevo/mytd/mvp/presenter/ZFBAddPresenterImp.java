/*
 * Presenter that submits a new ZFB account for a member and loads the member's existing one,
 * validating inputs before asking a ZFBAddModuleImp to make each request. Both paths show progress
 * with their own text, hand the subscription to addSubscription, forward success to the view, show
 * the failure message, and hide progress in onComplete.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.ZFBInfo;
import com.welnevo.mytd.mvp.contract.ZFBAddContract;
import com.welnevo.mytd.mvp.module.ZFBAddModule;
import com.welnevo.mytd.mvp.module.ZFBAddModuleImp;
import com.orhanobut.logger.Logger;

public class ZFBAddPresenterImp extends ZFBAddContract.Presenter{

    private ZFBAddContract.View mZFBAddView;
    private ZFBAddModule mZFBAddModule;

    public ZFBAddPresenterImp(ZFBAddContract.View mZFBAddView){
        this.mZFBAddView=mZFBAddView;
        this.mZFBAddModule=new ZFBAddModuleImp();
    }


    @Override
    public void addZFBAccount(String memberId, String name, String accountNumber, String cardType) {
        // Checks stop at the first empty field and show its message, in the order member ID, name,
        // account number; cardType is sent without any check.
        if (Toolkit.isEmpty(memberId)){
            mZFBAddView.showMsg("用户ID为空，请重新登录");
        }else if (Toolkit.isEmpty(name)){
            mZFBAddView.showMsg("持卡人姓名不能为空");
        }else if (Toolkit.isEmpty(accountNumber)){
            mZFBAddView.showMsg("支付宝帐号不能为空");
        }else{
            mZFBAddView.showProgress("提交中...");
            addSubscription(mZFBAddModule.addZFBAccount(memberId, name, accountNumber, cardType, new OnRequestCallback<BaseInfo>() {
                @Override
                public void onSuccess(BaseInfo call) {
                    // The server's message is shown first, then the view is told the account was
                    // added.
                    mZFBAddView.showMsg(call.getMessage());
                    mZFBAddView.addZFBSuccess();
                }

                @Override
                public void onFailure(String msg) {
                    mZFBAddView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mZFBAddView.hideProgress();
                }
            }));
        }
    }

    @Override
    public void getZFBAccountInfo(String member_id) {

        // An empty member ID shows the same re-login message as in addZFBAccount and makes no
        // request.
        if (Toolkit.isEmpty(member_id)){
            mZFBAddView.showMsg("用户ID为空，请重新登录");
        }else{
            mZFBAddView.showProgress("请求中...");
            addSubscription(mZFBAddModule.getZFBAccountInfo(member_id, new OnRequestCallback<ZFBInfo>() {
                @Override
                public void onSuccess(ZFBInfo call) {
                    // Logs a fixed marker, then hands the ZFBInfo to the view; nothing else is
                    // done with the result here.
                    Logger.i("回调");
                    mZFBAddView.setZFBAccountInfo(call);
                }

                @Override
                public void onFailure(String msg) {
                    mZFBAddView.showMsg(msg);
                }

                @Override
                public void onComplete() {
                    mZFBAddView.hideProgress();
                }
            }));

        }
    }
}
