/*
 * Runs two requests through the shared Api service, one that submits account details for a member
 * and one that fetches them, and adapts each RxJava stream to an OnRequestCallback. Both do the
 * network work on the io scheduler and deliver results on the Android main thread, so callbacks
 * may touch views. A response with status 200 goes to onSuccess and any other status becomes
 * onFailure with the server message. Transport errors are turned into text through
 * ExceptionHandle. The returned Subscription lets the caller cancel the request.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.ZFBInfo;
import com.welnevo.mytd.mvp.Api;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ZFBAddModuleImp implements ZFBAddModule {
    @Override
    public Subscription addZFBAccount(String member_id, String memz_name, String cardz_num, String type, final OnRequestCallback callBack) {
        return Api.getInstance().service.addZFBAccount(member_id, memz_name, cardz_num, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Under the Rx contract only one of onCompleted and onError runs, so
                        // onComplete fires once per request. On an error it runs before onFailure,
                        // so a progress indicator closes before the error text appears. On success
                        // it runs after onSuccess.
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Only 200 counts as success; 500 and every other status take the same
                        // onFailure path with the server message.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else if (baseInfo.getStatus() == 500) {
                            callBack.onFailure(baseInfo.getMessage());
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }

    @Override
    public Subscription getZFBAccountInfo(String member_id, final OnRequestCallback callBack) {
        return Api.getInstance().service.getZFBAccountInfo(member_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseInfo<ZFBInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo<ZFBInfo> baseInfo) {
                        if (baseInfo.getStatus() == 200) {
                            // Unlike addZFBAccount, success passes only the show_data payload,
                            // typed as ZFBInfo.
                            callBack.onSuccess(baseInfo.getShow_data());
                        } else if (baseInfo.getStatus() == 500) {
                            callBack.onFailure(baseInfo.getMessage());
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }
}
