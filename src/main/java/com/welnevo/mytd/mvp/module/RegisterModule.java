/*
 * Declares two requests. One registers with login name, password, confirmation and login type and
 * answers with a UserInfo; the other asks for a registration code for a mobile number.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.UserInfo;

import rx.Subscription;

public interface RegisterModule {
     Subscription register(String loginname, String pass, String surerpassword, int logintype, final OnRequestCallback<UserInfo> callBack);

     Subscription getRegisterCode(String mobile, final OnRequestCallback<BaseInfo> callBack);
}
