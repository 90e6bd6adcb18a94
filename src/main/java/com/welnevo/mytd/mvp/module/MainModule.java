/*
 * Declares four requests: user info, app update info, a hot-info list by type, and the full mine
 * info. Each takes a typed OnRequestCallback for its result and returns the RxJava Subscription
 * that can cancel it.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HomeHotInfo;
import com.welnevo.mytd.entity.UpDataInfo;
import com.welnevo.mytd.entity.UserInfo;

import java.util.List;

import rx.Subscription;

public interface MainModule {
    Subscription getUserInfo(String memberId, OnRequestCallback<UserInfo> callBack);

    Subscription upDataApp(String upDateType, OnRequestCallback<UpDataInfo> callBack);

    Subscription getHotInfo(String type, OnRequestCallback<List<HomeHotInfo>> callBack);

    Subscription getAllMineInfo(String memberId, OnRequestCallback<UserInfo> callBack);

}
