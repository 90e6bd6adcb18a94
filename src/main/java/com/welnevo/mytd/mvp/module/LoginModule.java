/*
 * Declares requesting a login code for a user name, and logging in with type, flag, phone,
 * password and message to receive UserInfo.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.UserInfo;

import rx.Subscription;

public interface LoginModule  {
    Subscription getLoginCode(String userName, OnRequestCallback<BaseInfo> callBack);

    Subscription login(int type, int flag, String member_phone, String pass_login, String message, OnRequestCallback<UserInfo> callBack);
}
