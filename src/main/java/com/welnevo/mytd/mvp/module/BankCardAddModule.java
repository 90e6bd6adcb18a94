/*
 * Declares the call that adds a bank card for a member and reports the server's BaseInfo reply
 * through a callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;

import rx.Subscription;

public interface BankCardAddModule {
    Subscription addBankCard(String member_id,String mem_name,String card_num,String name, OnRequestCallback<BaseInfo> callBack);
}
