/*
 * Implements the home page requests against the shared Api service, each built as the same chain:
 * call the service, map the reply to an entity with BaseServerResultFunc where needed, replace
 * errors through ExceptionHandle, subscribe on the IO scheduler and observe on the Android main
 * thread. The profile and price calls subscribe with BaseSubScribe, whose onError takes a
 * BaseThrowable, while the two list calls use a plain Subscriber. Every subscriber calls the
 * callback's onComplete on both completion and error, and the returned Subscription lets the
 * caller stop further callbacks.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;
import com.welnevo.mytd.mvp.Api;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoctorHomePageModuleImp implements DoctorHomePageModule {
    @Override
    public Subscription getDoctorHomePageInfo(final String memberId, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.getDoctorHomePageInfo(memberId)
                .map(new BaseServerResultFunc<DoctorInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DoctorInfo>>() {
                    @Override
                    public Observable<? extends DoctorInfo> call(Throwable throwable) {
                        // Replaces any error from the service call or the map step with the result
                        // of ExceptionHandle, so later stages only see that converted form.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

            // BaseSubScribe declares the onError(BaseThrowable) override below, so error handling
            // follows that class rather than Subscriber's onError(Throwable).
            Subscription subscription = observable.subscribe(new BaseSubScribe<DoctorInfo>() {
                @Override
                public void onCompleted() {
                    callBack.onComplete();
                }

                @Override
                public void onError(BaseThrowable e) {
                    callBack.onComplete();
                    // The BaseThrowable goes through ExceptionHandle again, and that result's
                    // message reaches onFailure after onComplete.
                    callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                }

                @Override
                public void onNext(DoctorInfo result) {
                    callBack.onSuccess(result);
                }
            });


        return subscription;
    }

    @Override
    public Subscription saveDoctorPrice(String memberId, String type, String price, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.saveDoctorPrice(memberId,type,price)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new BaseSubScribe<BaseInfo>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(BaseThrowable e) {
                callBack.onComplete();
                // Here the BaseThrowable's own message goes to onFailure without another
                // ExceptionHandle pass, and the same message is logged at info level.
                callBack.onFailure(e.getMessage());
                Logger.i("onError",e.getMessage());
            }

            @Override
            public void onNext(BaseInfo result) {
                // Only status 200 calls onSuccess; a 500 or any other status calls onFailure with
                // the server's message.
                if(result.getStatus()== 200){
                    callBack.onSuccess(result);
                }else if (result.getStatus()==500){
                    callBack.onFailure(result.getMessage());
                }else {
                    callBack.onFailure(result.getMessage());
                }
            }
        });


        return subscription;
    }

    @Override
    public Subscription getMoreInquiryInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.getMoreInquiryInfo(memberId,curpage)
                .map(new BaseServerResultFunc<List<InterrogationBean>>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends List<InterrogationBean>>>() {
                    @Override
                    public Observable<? extends List<InterrogationBean>> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<List<InterrogationBean>>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                callBack.onComplete();
                // Upstream errors were already replaced by the ExceptionHandle result, so the
                // message is forwarded without another conversion and also logged.
                callBack.onFailure(e.getMessage());
                Logger.i("onError",e.getMessage());
            }

            @Override
            public void onNext(List<InterrogationBean> result) {
                callBack.onSuccess(result);
            }
        });


        return subscription;
    }
    @Override
    public Subscription getMoreCommentInfo(String memberId, String curpage, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.getMoreCommentInfo(memberId,curpage)
                .map(new BaseServerResultFunc<MemberCommentInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends MemberCommentInfo>>() {
                    @Override
                    public Observable<? extends MemberCommentInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<MemberCommentInfo>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                callBack.onComplete();
                // onFailure gets the converted error's message after onComplete, and the message
                // is also logged.
                callBack.onFailure(e.getMessage());
                Logger.i("onError",e.getMessage());
            }

            @Override
            public void onNext(MemberCommentInfo result) {
                callBack.onSuccess(result);
            }
        });


        return subscription;
    }
}
