/*
 * Declares one request for a member's HallListInfo list at a given curpage, answered through a
 * callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HallListInfo;

import java.util.List;

import rx.Subscription;

public interface HallListModule {
    Subscription getHallListInfo(String member_id, String curpage, OnRequestCallback<List<HallListInfo>> callBack);
}
