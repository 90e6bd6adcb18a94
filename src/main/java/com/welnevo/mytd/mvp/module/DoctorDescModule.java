/*
 * Declares reading and saving a member's description text; saving reports a BaseInfo reply and
 * reading reports DoctorDescInfo, both through OnRequestCallback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorDescInfo;

import rx.Subscription;

public interface DoctorDescModule  {
    Subscription saveDoctorDesc(String memberId,String memberService, OnRequestCallback<BaseInfo> onRequestCallback);

    Subscription getDoctorDescInfo(String memberId, OnRequestCallback<DoctorDescInfo> onRequestCallback);
}
