/*
 * Sends the two sign-up requests and reports their outcomes to an OnRequestCallback. Each method
 * builds an Rx chain on Api's service and turns any error into ExceptionHandle's form through
 * onErrorResumeNext. The call runs on the IO scheduler and results arrive on the Android main
 * thread. Each method returns the Subscription so the caller can cancel the request. The
 * callback's onComplete fires when the stream ends, whether by completion or by error, and on
 * error it comes before onFailure.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Sign-up requests. register's third argument is the SMS code.
 */
public class RegisterModuleImp implements RegisterModule {

    @Override
    public Subscription register(String phone, String password, String code, int userType, final OnRequestCallback<UserInfo> callBack) {
        // userType goes to the service as a decimal string, so 2 becomes "2". The reply passes
        // through BaseServerResultFunc before it reaches the subscriber.
        return Api.getInstance().service.register(phone, password, code, userType + "")
                .map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
                        // Replaces the raw error with ExceptionHandle's converted one, so
                        // everything downstream sees the converted form.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UserInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // onComplete runs before onFailure, so the caller's end-of-request work
                        // happens first on this path as well.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        // Unlike getRegisterCode, there is no status check here; onNext passes the
                        // UserInfo straight to onSuccess.
                        callBack.onSuccess(userInfo);
                    }
                });
    }

    @Override
    public Subscription getRegisterCode(String phone, final OnRequestCallback<BaseInfo> callBack) {
        return Api.getInstance().service.getRegisterCode(phone)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onComplete();
                        // The message comes from applying ExceptionHandle.handleException to the
                        // error received.
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // A reply with any status other than 200 goes to onFailure with the
                        // server's message. onCompleted still follows, so onComplete fires in both
                        // cases.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }
}
