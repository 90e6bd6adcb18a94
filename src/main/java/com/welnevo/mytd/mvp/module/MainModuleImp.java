/*
 * Implements the four MainModule requests with one shared pattern. Each calls the Api service and
 * maps the reply through BaseServerResultFunc to the typed result. Errors are replaced by
 * ExceptionHandle's exception, the call runs on the io scheduler, and callbacks arrive on the
 * Android main thread. onNext passes the result to onSuccess and normal completion goes to
 * onComplete. Errors are logged with Logger and reported through both onFailure and onComplete.
 * The returned Subscription lets the caller stop callbacks by unsubscribing.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.HomeHotInfo;
import com.welnevo.mytd.entity.UpDataInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.Api;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MainModuleImp implements MainModule {
    /**
     * Fetches the home user info for memberId. On the error path onFailure runs before onComplete,
     * the reverse of the order used by the other three methods here.
     */
    @Override
    public Subscription getUserInfo(String memberId, final OnRequestCallback<UserInfo> callBack) {
       return Api.getInstance().service.getHomeUserInfo(memberId).map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
                        // onErrorResumeNext swaps the failure for a new error stream built from
                        // the handled exception. Subscribers therefore see ExceptionHandle's
                        // exception and message instead of the original throwable.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UserInfo>() {
                    @Override
                    protected void onError(BaseThrowable e) {
                        callBack.onFailure(e.getMessage());
                        callBack.onComplete();
                        // Logged at error level, while the other methods here log errors at debug
                        // level.
                        Logger.e(e.getMessage());
                    }
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onNext(UserInfo userInfo) {
                        callBack.onSuccess(userInfo);
                    }
                });
    }

    /**
     * Requests update data for upDataType, and the mapped UpDataInfo goes to onSuccess.
     */
    @Override
    public Subscription upDataApp(String upDataType, final OnRequestCallback callBack) {
       return Api.getInstance().service.upDataApp(upDataType).map(new BaseServerResultFunc<UpDataInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UpDataInfo>>() {
                    @Override
                    public Observable<? extends UpDataInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<UpDataInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        // The message is logged at debug level, then onComplete runs before
                        // onFailure.
                        Logger.d("onError", e.getMessage());
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UpDataInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Fetches the HomeHotInfo list for type. The whole list arrives as a single onNext value, not
     * one call per item.
     */
    @Override
    public Subscription getHotInfo(String type, final OnRequestCallback callBack) {
        return Api.getInstance().service.getHotInfo(type).map(new BaseServerResultFunc<List<HomeHotInfo>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<HomeHotInfo>>>() {
                    @Override
                    public Observable<? extends List<HomeHotInfo>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<List<HomeHotInfo>>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                        Logger.d("onError", e.getMessage());
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<HomeHotInfo> result) {
                        callBack.onSuccess(result);
                    }
                });
    }
  /**
   * Same flow as getUserInfo but against getAllMineInfo. Errors are logged at debug level and call
   * onComplete before onFailure, as in the two methods above.
   */
  @Override
    public Subscription getAllMineInfo(String memberId, final OnRequestCallback<UserInfo> callBack) {
        return Api.getInstance().service.getAllMineInfo(memberId).map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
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
                        Logger.d("onError", e.getMessage());
                        callBack.onComplete();
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(UserInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }
}
