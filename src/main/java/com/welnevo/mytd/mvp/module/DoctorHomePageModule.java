/*
 * Declares the requests behind a member's home page: the profile itself, more comment and inquiry
 * records for a given curpage, and saving a price for a location; each reply arrives through a
 * typed OnRequestCallback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;

import java.util.List;

import rx.Subscription;

public interface DoctorHomePageModule {
    Subscription getDoctorHomePageInfo(String memberId, OnRequestCallback<DoctorInfo> callBack);

    Subscription getMoreCommentInfo(String member_id, String curpage, OnRequestCallback<MemberCommentInfo> callBack);

    Subscription getMoreInquiryInfo(String member_id, String curpage, OnRequestCallback<List<InterrogationBean>> callBack);

    Subscription saveDoctorPrice(String member_id, String location, String price, OnRequestCallback<BaseInfo> callBack);
}
