/*
 * Fetches one page of a member's messages. The request runs on an IO thread, BaseServerResultFunc
 * converts the reply, ExceptionHandle converts any error, and the callbacks run on the Android
 * main thread. The returned Subscription lets the caller stop delivery.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.MessageInfo;
import com.welnevo.mytd.mvp.Api;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The message list, one page at a time: the second argument is the page (curpage).
 */
public class MessageModuleImp implements MessageModule {

    @Override
    public Subscription getMessageInfo(String memberId, String curpage, final OnRequestCallback<List<MessageInfo>> callBack) {
        // memberId and curpage go to the server as given; nothing here checks that the page is a
        // number.
        return Api.getInstance().service.getMessageInfo(memberId, curpage)
                .map(new BaseServerResultFunc<List<MessageInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<MessageInfo>>>() {
                    @Override
                    public Observable<? extends List<MessageInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<MessageInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // onComplete comes before onFailure here, while on success it follows
                        // onSuccess, so onComplete is reached on both paths.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<MessageInfo> result) {
                        // Each page's list is handed over as it is; this module does not join
                        // pages.
                        callBack.onSuccess(result);
                    }
                });
    }
}
