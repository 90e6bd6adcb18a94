/*
 * Declares two requests. addZFBAccount sends memberDoctor, customerName, accountName and pwd and
 * answers with a BaseInfo; getZFBAccountInfo returns a ZFBInfo for a member.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.ZFBInfo;

import rx.Subscription;

public interface ZFBAddModule {
    Subscription addZFBAccount(String memberDoctor, String customerName, String accountName, String pwd, final OnRequestCallback<BaseInfo> callBack);

    Subscription getZFBAccountInfo(String memberId, final OnRequestCallback<ZFBInfo> callBack);
}
