/*
 * Loads and saves a member's description through the shared Api service, running each request on
 * the IO scheduler and delivering callbacks on the Android main thread. The load path maps the
 * response to DoctorDescInfo and routes errors through ExceptionHandle; the save path does neither
 * and judges success from the BaseInfo status. Each method returns its Subscription so the caller
 * can cancel delivery.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorDescInfo;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoctorDescModuleImp implements DoctorDescModule {
    @Override
    public Subscription getDoctorDescInfo(String memberId, final OnRequestCallback onRequestCallback) {
        Observable observable = Api.getInstance().service.getDoctorDescInfo(memberId)
                .map(new BaseServerResultFunc<DoctorDescInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DoctorDescInfo>>() {
                    @Override
                    public Observable<? extends DoctorDescInfo> call(Throwable throwable) {
                        // Swaps every upstream error, including a failure inside the map step, for
                        // the exception produced by ExceptionHandle.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<DoctorDescInfo>() {
            @Override
            public void onCompleted() {
                onRequestCallback.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // onComplete runs before onFailure here, so it fires once whether the request
                // succeeds or fails.
                onRequestCallback.onComplete();
                onRequestCallback.onFailure(ExceptionHandle.handleException(e).getMessage());
            }

            @Override
            public void onNext(DoctorDescInfo result) {
                onRequestCallback.onSuccess(result);
            }
        });


        return subscription;
    }

    @Override
    public Subscription saveDoctorDesc(String memberId, String memberService, final OnRequestCallback onRequestCallback) {
        // With no onErrorResumeNext stage, network errors reach onError unchanged and their own
        // message goes to onFailure.
        Observable observable = Api.getInstance().service.saveDoctorDesc(memberId,memberService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<BaseInfo>() {
            @Override
            public void onCompleted() {
                onRequestCallback.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                onRequestCallback.onComplete();
                onRequestCallback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(BaseInfo result) {
                // Status 200 means success; 500 and every other status go to onFailure with the
                // server's message.
                if (result.getStatus()==200){
                    onRequestCallback.onSuccess(result);
                }else if (result.getStatus()==500){
                    onRequestCallback.onFailure(result.getMessage());
                }else {
                    onRequestCallback.onFailure(result.getMessage());
                }
            }
        });


        return subscription;
    }
}
