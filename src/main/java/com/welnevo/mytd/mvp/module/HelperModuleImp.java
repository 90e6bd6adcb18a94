/*
 * Both requests share one pipeline. The call runs on an IO thread, BaseServerResultFunc converts
 * the reply, ExceptionHandle's result replaces any error, and the callbacks run on the Android
 * main thread. On success the caller gets onSuccess and then onComplete; on failure it gets
 * onComplete and then onFailure, so onComplete is reached on both paths. The returned Subscription
 * lets the caller unsubscribe to stop further callbacks.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HelperDetailInfo;
import com.welnevo.mytd.entity.HelperInfo;
import com.welnevo.mytd.mvp.Api;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Help-centre requests: the article list (by type) and one article's content.
 */
public class HelperModuleImp implements HelperModule {

    /**
     * type goes to the server unchanged; the method neither checks it nor supplies a default.
     */
    @Override
    public Subscription getHelperInfo(String type, final OnRequestCallback<List<HelperInfo>> callBack) {
        return Api.getInstance().service.getHelperInfo(type)
                .map(new BaseServerResultFunc<List<HelperInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HelperInfo>>>() {
                    @Override
                    public Observable<? extends List<HelperInfo>> call(Throwable throwable) {
                        // Every upstream error, whether it comes from the network, from decoding
                        // or from BaseServerResultFunc, leaves here as ExceptionHandle's converted
                        // error.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HelperInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // onComplete is called before onFailure, so a caller that hides a progress
                        // view in onComplete does so before it shows the message.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HelperInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Uses the same pipeline as getHelperInfo, but delivers one HelperDetailInfo instead of a
     * list.
     */
    @Override
    public Subscription getHelperDetailInfo(String articleId, final OnRequestCallback<HelperDetailInfo> callBack) {
        return Api.getInstance().service.getHelperDetailInfo(articleId)
                .map(new BaseServerResultFunc<HelperDetailInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends HelperDetailInfo>>() {
                    @Override
                    public Observable<? extends HelperDetailInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<HelperDetailInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // Follows the same order as the list request: onComplete first, then
                        // onFailure with the converted message.
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(HelperDetailInfo result) {
                        // result is passed on without any check.
                        callBack.onSuccess(result);
                    }
                });
    }
}
