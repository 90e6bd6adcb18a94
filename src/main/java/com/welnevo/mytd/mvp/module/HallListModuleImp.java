/*
 * Loads one page of hall entries for a member, with curpage naming the page. BaseServerResultFunc
 * converts the reply and ExceptionHandle converts any error. The request runs on an IO thread and
 * its callbacks run on the Android main thread. The returned Subscription lets the caller stop
 * delivery.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HallListInfo;
import com.welnevo.mytd.mvp.Api;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HallListModuleImp implements HallListModule {
    @Override
    public Subscription getHallListInfo(String member_id, String curpage, final OnRequestCallback<List<HallListInfo>> callBack) {
        return Api.getInstance().service.getHallListInfo(member_id, curpage).map(new BaseServerResultFunc<List<HallListInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HallListInfo>>>() {
                    @Override
                    public Observable<? extends List<HallListInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HallListInfo>>() {
                    // This override calls only onFailure, unlike the other modules here. A caller
                    // that relies on onComplete to end a loading state gets no onComplete from
                    // this override when the request fails.
                    @Override
                    protected void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    // The list is passed on as decoded, with no copying or filtering.
                    @Override
                    public void onNext(List<HallListInfo> hallListInfos) {
                        callBack.onSuccess(hallListInfos);
                    }
                });
    }
}
