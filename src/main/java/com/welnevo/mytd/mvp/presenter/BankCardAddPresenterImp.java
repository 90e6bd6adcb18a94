/*
 * Validates the fields of a new bank card in order and, if all pass, submits them through
 * BankCardAddModuleImp. The first failing check shows its message and returns, so only one error
 * appears per attempt. On a reply the view gets a message plus a success or failure signal, and
 * onComplete hides the progress shown before the request.
 */
package com.welnevo.mytd.mvp.presenter;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.mvp.contract.BankCardAddContract;
import com.welnevo.mytd.mvp.module.BankCardAddModule;
import com.welnevo.mytd.mvp.module.BankCardAddModuleImp;

/**
 * 添加银行卡Presenter
 */

public class BankCardAddPresenterImp extends BankCardAddContract.Presenter {

    private BankCardAddContract.View mBankCardAddView;
    private BankCardAddModule mBankCardAddModule;

    public BankCardAddPresenterImp(BankCardAddContract.View bankCardAddView) {
        this.mBankCardAddView = bankCardAddView;
        this.mBankCardAddModule = new BankCardAddModuleImp();
    }

    @Override
    public void addBankCard(String member_id, String mem_name, String card_num, String name) {

        if (Toolkit.isEmpty(member_id)) {
            mBankCardAddView.showMsg("用户ID为空，请重新登录");
            return;
        }

        if (Toolkit.isEmpty(mem_name)) {
            mBankCardAddView.showMsg("持卡人姓名不能为空");
            return;
        }

        // Lengths 16 through 22 inclusive pass: a 15-character number or a 23-character number is
        // rejected. Only the length is checked, not whether the characters are digits.
        if (Toolkit.isEmpty(card_num) || (card_num.length() < 16 || card_num.length() > 22)) {
            mBankCardAddView.showMsg("银行卡号格式错误，请输入大于16位且小于22位卡号");
            return;
        }

        if (Toolkit.isEmpty(name)) {
            mBankCardAddView.showMsg("银行卡所属银行不能为空");
            return;
        }

        mBankCardAddView.showProgress("提交中...");
        addSubscription(mBankCardAddModule.addBankCard(member_id, mem_name, card_num, name, new OnRequestCallback<BaseInfo>() {
            @Override
            public void onSuccess(BaseInfo call) {
                // Success shows the server's own message, while failure shows whatever text the
                // module passed to onFailure.
                mBankCardAddView.showMsg(call.getMessage());
                mBankCardAddView.addBankCardSuccess();
            }

            @Override
            public void onFailure(String msg) {
                mBankCardAddView.showMsg(msg);
                mBankCardAddView.addBankCardFailure();
            }

            @Override
            public void onComplete() {
                mBankCardAddView.hideProgress();
            }
        }));

    }
}
