/*
 * Declares the member-centre requests: reading a member's profile, loading the certification
 * choices, saving the profile and uploading a face image. Each returns a Subscription and reports
 * through its OnRequestCallback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.UserInfo;

import java.io.File;

import rx.Subscription;

public interface MineCenterModule {
    Subscription getMineCenterInfo(String memberId, String type, OnRequestCallback<UserInfo> callBack);

    Subscription getChooseAptitudeInfo(OnRequestCallback<ChooseAptitudeInfo> callBack);

    /**
     * All ten values are positional Strings, so swapping two of them still compiles; the order
     * must be kept exactly.
     */
    Subscription alterMineCenterInfo(String memberId, String memberName, String memberSex, String memberCard, String memberKs, String memberBm,
                                     String memberAptitude, String memberOccupation, String certificateZy, String certificateZg, OnRequestCallback<BaseInfo> callBack);

    Subscription uploadFaceUrl(String memberId, File faceUrl, OnRequestCallback<BaseInfo> callBack);
}
