/*
 * Implements the order-detail requests against the Api service. getOrderDetailInfo maps its reply
 * to an OrderDetailBean through BaseServerResultFunc. The three admission actions keep the raw
 * BaseInfo and decide success in onNext from its status. Each chain swaps errors for
 * ExceptionHandle's exception, runs the call on the io scheduler, delivers callbacks on the
 * Android main thread, and returns the Subscription for unsubscribing.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.OrderDetailBean;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class OrderDetailModuleImp implements OrderDetailModule {


    /**
     * Loads one OrderDetailBean and passes it to onSuccess.
     */
    @Override
    public Subscription getOrderDetailInfo(String demandId, String doctorMemberId, final String type, final OnRequestCallback callBack) {
       return Api.getInstance().service.getOrderDetailInfo(demandId, doctorMemberId, type)
                .map(new BaseServerResultFunc<OrderDetailBean>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends OrderDetailBean>>() {
                    @Override
                    public Observable<? extends OrderDetailBean> call(Throwable throwable) {
                        // Errors from the request or from BaseServerResultFunc are replaced here
                        // by ExceptionHandle's exception, which then reaches the subscriber.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<OrderDetailBean>() {
                    @Override
                    public void onCompleted() {
                        // Called after the last onNext when the request finishes normally.
                        callBack.onComplete();
                    }

                    // The error path reports onFailure alone, so onComplete is not called when
                    // this request fails.
                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(OrderDetailBean result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Sends the three strings to joinAdmission in the order received. The reply is a raw BaseInfo,
     * checked in onNext.
     */
    @Override
    public Subscription joinAdmissionInfo(String doctorMemberId, String demandId, String demandTime, final OnRequestCallback callBack) {
        return Api.getInstance().service.joinAdmission(doctorMemberId, demandId, demandTime)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // On error, onComplete runs first, then onFailure with the message of the
                        // exception ExceptionHandle builds from e.
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo result) {
                        // Status 200 passes the whole BaseInfo to onSuccess, and any other status,
                        // 500 included, calls onFailure with the reply's message. For example, a
                        // reply with status 500 and message m gives onFailure(m), then onComplete
                        // when the stream completes.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Same raw-BaseInfo flow as joinAdmissionInfo, but the error path calls only onFailure,
     * without onComplete.
     */
    @Override
    public Subscription rejectAdmission(String memberId, String orderId, final OnRequestCallback<BaseInfo> callback) {
       return Api.getInstance().service.rejectAdmission(memberId, orderId)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Same status rule: only 200 counts as success.
                        if (baseInfo.getStatus() == 200) {
                            callback.onSuccess(baseInfo);
                        } else if (baseInfo.getStatus() == 500) {
                            callback.onFailure(baseInfo.getMessage());
                        } else {
                            callback.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }

    /**
     * Same flow as joinAdmissionInfo, against commitUnableAdmission. Errors call onComplete and
     * then onFailure, and only status 200 reaches onSuccess.
     */
    @Override
    public Subscription commitUnableAdmission(String memberId, String orderId, final OnRequestCallback callBack) {
       return Api.getInstance().service.commitUnableAdmission(memberId, orderId)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo result) {
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });
    }
}
