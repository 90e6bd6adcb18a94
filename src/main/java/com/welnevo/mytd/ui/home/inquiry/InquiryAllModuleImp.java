/*
 * Runs the three inquiry requests through the shared Api service on an io thread and delivers
 * results on the Android main thread, adapting each Rx Subscriber to an OnRequestCallback. All
 * three use one mapping: a response with status 200 goes to onSuccess and any other status goes to
 * onFailure with the server message. A transport error calls onComplete and then onFailure.
 * Because Rx ends a stream with either onCompleted or onError, the caller gets onComplete once on
 * either path.
 */
package com.welnevo.mytd.ui.home.inquiry;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.InquiryAllInfo;
import com.welnevo.mytd.entity.InquiryMinesInfo;
import com.welnevo.mytd.mvp.Api;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InquiryAllModuleImp implements InquiryAllModule {
    @Override
    public Subscription getInquiryMinesInfo(String member_id, String curpage, OnRequestCallback callBack) {

        // subscribeOn moves the network call onto the io scheduler, and observeOn keeps every
        // callback on the main thread so the presenter can update views directly.
        return Api.getInstance().service.getInquiryMinesInfo(member_id,curpage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<List<InquiryMinesInfo>>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete runs before onFailure so the caller hides its progress before
                        // the error message appears. Rx does not call onCompleted after onError,
                        // so on failure this is the only place onComplete is reached.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                        // Only this request logs the error message, under the tag "onError".
                        Logger.d("onError",e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo<List<InquiryMinesInfo>> result) {
                        // Status 200 is the only success; a 500 or any other status, e.g. 404, is
                        // passed to onFailure with the message carried in the body.
                        if (result.getStatus()==200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus()== 500) {
                            callBack.onFailure(result.getMessage());
                        } else{
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public Subscription getInquiryAllInfo(String member_id, String curpage, OnRequestCallback callBack) {
        return Api.getInstance().service.getInquiryAllInfo(member_id,curpage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<List<InquiryAllInfo>>>(){
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo<List<InquiryAllInfo>> result) {
                        if (result.getStatus()==200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus()== 500) {
                            callBack.onFailure(result.getMessage());
                        } else{
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }

    @Override
    public Subscription commitInquiryInfo(String member_id, String doctor_content, String inquiry_id, OnRequestCallback<BaseInfo> callBack) {
        return Api.getInstance().service.commitInquiryInfo(member_id,doctor_content,inquiry_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo>(){
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo result) {
                        // The presenter reads no payload from a commit result; only the status
                        // decides between success and failure.
                        if (result.getStatus()==200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus()== 500) {
                            callBack.onFailure(result.getMessage());
                        } else{
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }
}
