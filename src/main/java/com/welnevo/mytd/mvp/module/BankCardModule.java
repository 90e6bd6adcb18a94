/*
 * Declares two bank card requests for a member: loading the card information and deleting one card
 * by its id, each answered through a callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.BankCardInfo;

import rx.Subscription;

public interface BankCardModule {
    Subscription getBankCardInfo(String memberId, OnRequestCallback<BankCardInfo> callBack);

    Subscription delBankCard(String memberId, String bankCardId, OnRequestCallback<BaseInfo> callBack);
}
