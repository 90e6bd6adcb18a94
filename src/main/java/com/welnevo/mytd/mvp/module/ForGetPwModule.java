/*
 * Declares the password reset calls: request a code for a phone number, role and password type,
 * and change the password with a code, new password, type and role.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;

import rx.Subscription;

public interface ForGetPwModule {
    Subscription getCode(String member_phone,String member_role,String pass_type, OnRequestCallback<BaseInfo> callBack);

    Subscription alterLoginPw(String member_phone,String code,String re_pass,String pass_type,String member_role, OnRequestCallback<BaseInfo> callBack);
}
