/*
 * Runs both password recovery calls against the shared Api service: getCode requests a code for a
 * phone, role and password type, and alterLoginPw submits a code with the new password. Each
 * request runs on the IO scheduler, reports on the Android main thread, converts upstream errors
 * through ExceptionHandle and treats only status 200 as success. The returned Subscription lets
 * the caller cancel pending callbacks.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ForGetPwModuleImp implements ForGetPwModule {

    @Override
    public Subscription alterLoginPw(String member_phone,String code,String re_pass,String pass_type,String member_role, final OnRequestCallback callBack) {
        // Arguments are passed by position as phone, code, re_pass, pass_type and member_role, so
        // reordering them here changes what the server receives.
        Observable observable = Api.getInstance().service.alterLoginPw(member_phone,code,re_pass,pass_type,member_role)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<BaseInfo>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                callBack.onComplete();
                // On failure onComplete runs first, then onFailure gets the message of the
                // exception after another ExceptionHandle pass.
                callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
            }

            @Override
            public void onNext(BaseInfo userInfo) {
                // Status 200 calls onSuccess; 500 and all other statuses call onFailure with the
                // message from the server.
                if (userInfo.getStatus()==200){
                    callBack.onSuccess(userInfo);
                }else if (userInfo.getStatus()==500){
                    callBack.onFailure(userInfo.getMessage());
                }else {
                    callBack.onFailure(userInfo.getMessage());
                }
            }
        });

        return subscription;

    }

    @Override
    public Subscription getCode(String member_phone,String member_role,String pass_type, final OnRequestCallback callBack) {
        // Here member_role comes before pass_type, both in this method and in the service call,
        // while alterLoginPw puts pass_type first.
        Observable observable = Api.getInstance().service.getForGetPwCode(member_phone,member_role,pass_type)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<BaseInfo>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                callBack.onComplete();
                // The converted error's message goes straight to onFailure without a second
                // ExceptionHandle call.
                callBack.onFailure(e.getMessage());
            }

            @Override
            public void onNext(BaseInfo userInfo) {
                if (userInfo.getStatus()==200){
                    callBack.onSuccess(userInfo);
                }else if (userInfo.getStatus()==500){
                    callBack.onFailure(userInfo.getMessage());
                }else {
                    callBack.onFailure(userInfo.getMessage());
                }
            }
        });

        return subscription;
    }
}
