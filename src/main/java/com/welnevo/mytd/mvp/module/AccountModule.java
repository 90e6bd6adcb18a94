/*
 * Declares the account request contract: one asynchronous lookup by member, bill date and type,
 * answered through a callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.AccountInfo;

import rx.Subscription;

public interface AccountModule {
    Subscription getAccountInfo(String member_id,String bill_date,String type, OnRequestCallback<AccountInfo> callBack);
}
