/*
 * Fetches account information for a member, bill date and type from the shared Api service and
 * passes the outcome to an OnRequestCallback. The request runs on the IO scheduler and results
 * arrive on the Android main thread, so the callback can update views. The returned Subscription
 * lets the caller unsubscribe and drop any pending callbacks.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.AccountInfo;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AccountModuleImp implements AccountModule {

    @Override
    public Subscription getAccountInfo(String member_id,String bill_date,String type, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.getAccountInfo(member_id,bill_date,type)
                .map(new BaseServerResultFunc<AccountInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends AccountInfo>>() {
                    @Override
                    public Observable<? extends AccountInfo> call(Throwable throwable) {
                        // Replaces any upstream failure, including one raised in the map step,
                        // with the exception built by ExceptionHandle.handleException before it
                        // reaches the subscriber.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<AccountInfo>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // onComplete runs on both the success and failure paths; on failure it comes
                // before onFailure, which receives the message of the handled exception.
                callBack.onComplete();
                callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
            }

            @Override
            public void onNext(AccountInfo accountInfoResponse) {
                callBack.onSuccess(accountInfoResponse);
            }
        });

        return subscription;

    }
}
