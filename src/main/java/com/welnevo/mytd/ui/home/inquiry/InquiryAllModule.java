/*
 * Declares the data calls for the inquiry screen: a fetch for a member and page, or a doctor reply
 * commit. Each call reports through the given callback and returns the Subscription so the caller
 * can track it.
 */
package com.welnevo.mytd.ui.home.inquiry;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.InquiryAllInfo;
import com.welnevo.mytd.entity.InquiryMinesInfo;

import java.util.List;

import rx.Subscription;

public interface InquiryAllModule {
    Subscription getInquiryAllInfo(String member_id, String curpage, OnRequestCallback<BaseInfo<List<InquiryAllInfo>>> callBack);
    Subscription getInquiryMinesInfo(String member_id, String curpage, OnRequestCallback<BaseInfo<List<InquiryMinesInfo>>> callBack);

    Subscription commitInquiryInfo(String member_id,String doctor_content,String inquiry_id, OnRequestCallback<BaseInfo> callBack);
}
