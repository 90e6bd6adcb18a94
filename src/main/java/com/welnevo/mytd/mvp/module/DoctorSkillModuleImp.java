/*
 * Queries skill information and commits tag ids for a member through the shared Api service. Each
 * request runs on the IO scheduler and delivers callbacks on the Android main thread. The query
 * maps the response to DoctorSkillInfo, while the commit keeps the raw BaseInfo and checks its
 * status. Both replace upstream errors through ExceptionHandle and return the Subscription so the
 * caller can cancel.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorSkillInfo;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DoctorSkillModuleImp implements DoctorSkillModule {

    @Override
    public Subscription getDoctorSkillInfo(String member_id, String keyword,String curpage, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.getDoctorSkillInfo(member_id,keyword,curpage)
                .map(new BaseServerResultFunc<DoctorSkillInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends DoctorSkillInfo>>() {
                    @Override
                    public Observable<? extends DoctorSkillInfo> call(Throwable throwable) {
                        // Any failure from the service call or the mapping step is replaced with
                        // the ExceptionHandle result before it reaches the subscriber.
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Subscription subscription = observable.subscribe(new Subscriber<DoctorSkillInfo>() {
            @Override
            public void onCompleted() {
                callBack.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // On failure onComplete is signalled first, then onFailure receives the message
                // after another ExceptionHandle pass.
                callBack.onComplete();
                callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
            }

            @Override
            public void onNext(DoctorSkillInfo userInfo) {
                callBack.onSuccess(userInfo);
            }
        });

        return subscription;

    }

    @Override
    public Subscription commitDoctorSkillInfo(String member_id, String tags_id, final OnRequestCallback callBack) {
        // There is no map step, so the BaseInfo reply itself flows to onNext, where its status is
        // checked.
        Observable observable = Api.getInstance().service.commitDoctorSkillInfo(member_id,tags_id)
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
                // Unlike the query path, the already converted error's message goes to onFailure
                // without a second ExceptionHandle call.
                callBack.onFailure(e.getMessage());
            }

            @Override
            public void onNext(BaseInfo userInfo) {
                // The parameter named userInfo holds the commit reply; status 200 means success,
                // and 500 or any other status sends the server's message to onFailure.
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
