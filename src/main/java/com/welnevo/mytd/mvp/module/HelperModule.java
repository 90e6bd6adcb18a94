/*
 * Declares two requests: a member's list of HelperInfo entries, and the HelperDetailInfo for one
 * article id, both answered by callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;

import java.util.List;

import rx.Subscription;

public interface HelperModule {
    Subscription getHelperInfo(String member_id, OnRequestCallback<List<HelperInfo>> callBack);

    Subscription getHelperDetailInfo(String articlesId, OnRequestCallback<HelperDetailInfo> callBack);
}
