/*
 * Wraps two withdrawal-account requests. Each runs on an IO thread and returns its Subscription,
 * so a caller can unsubscribe to stop further callbacks. The list request converts the reply with
 * BaseServerResultFunc and routes every error through ExceptionHandle, while the delete request
 * checks the reply's status itself. The order of callbacks differs with the outcome, as noted on
 * each method.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.BankCardInfo;
import com.welnevo.mytd.mvp.Api;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Lists and deletes the member's withdrawal accounts. Callbacks run on the Android main thread.
 */
public class BankCardModuleImp implements BankCardModule {

    @Override
    public Subscription getBankCardInfo(String member_id, final OnRequestCallback<BankCardInfo> callBack) {
        // On success, onSuccess comes first and onComplete after it. On error, onComplete comes
        // first and onFailure after it, so onComplete is called on both paths but in opposite
        // order relative to the result.
        return Api.getInstance().service.getBankCardInfo(member_id)
                .map(new BaseServerResultFunc<BankCardInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BankCardInfo>>() {
                    @Override
                    public Observable<? extends BankCardInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable may already be one that ExceptionHandle produced upstream;
                        // it goes through handleException again here only to get its message.
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BankCardInfo bankCardInfo) {
                        callBack.onSuccess(bankCardInfo);
                    }
                });
    }

    @Override
    public Subscription delBankCard(String member_id, String card_id, final OnRequestCallback<BaseInfo> callBack) {
        // There is no map or onErrorResumeNext here: the raw reply reaches onNext, and only
        // network or decoding errors reach onError.
        return Api.getInstance().service.delBankCard(member_id, card_id)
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
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // A reply with any status other than 200 counts as a failure and reports
                        // the server's message. onCompleted still follows, so on this path
                        // onFailure comes before onComplete, the opposite of the onError path.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }
}
