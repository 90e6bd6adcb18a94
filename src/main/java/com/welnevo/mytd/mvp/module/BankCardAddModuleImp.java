/*
 * Sends an add-bank-card request with member id, member name, card number and name through the
 * shared Api service on the IO scheduler, and reports back on the Android main thread. There is no
 * map step, so the subscriber receives the raw BaseInfo and decides success from its status field.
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

public class BankCardAddModuleImp implements BankCardAddModule {

    @Override
    public Subscription addBankCard(String member_id,String mem_name,String card_num,String name, final OnRequestCallback callBack) {
        Observable observable = Api.getInstance().service.addBankCard(member_id,mem_name,card_num,name)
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
                // On a transport or handling error, onComplete fires before onFailure, matching
                // the successful path where onCompleted also triggers it.
                callBack.onComplete();
                callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
            }

            @Override
            public void onNext(BaseInfo baseInfo) {
                // Only status 200 counts as success; 500 and any other status go to onFailure with
                // the server's message, and onComplete still follows through onCompleted.
                if (baseInfo.getStatus()==200){
                    callBack.onSuccess(baseInfo);
                }else if (baseInfo.getStatus()==500){
                    callBack.onFailure(baseInfo.getMessage());
                }else {
                    callBack.onFailure(baseInfo.getMessage());
                }
            }
        });

        return subscription;

    }
}
