/*
 * Handles the member-centre requests: loading the member's profile and the aptitude choices,
 * saving edited profile fields, and uploading an avatar image as a multipart form. Every call runs
 * on the io scheduler, reports to its OnRequestCallback on the Android main thread, and returns
 * its Subscription. Two subscribers are plain Subscribers that convert errors through
 * ExceptionHandle themselves, and the other two extend BaseSubScribe. Replies that carry only a
 * BaseInfo are judged by their status in onNext rather than by a mapping step.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseServerResultFunc;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.mvp.Api;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MineCenterModuleImp implements MineCenterModule {
    /**
     * Loads the member's UserInfo for the given type, mapped through BaseServerResultFunc.
     */
    @Override
    public Subscription getMineCenterInfo(String memberId, String type, final OnRequestCallback callBack) {
        return Api.getInstance().service.getMineCenterInfo(memberId, type)
                .map(new BaseServerResultFunc<UserInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends UserInfo>>() {
                    @Override
                    public Observable<? extends UserInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfo>() {
                    @Override
                    public void onCompleted() {
                        // Reached only when the stream ends normally, never after onError.
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw message is logged before conversion. After onComplete, the
                        // callback receives the message of the exception ExceptionHandle builds
                        // from e.
                        Logger.d("onError", e.getMessage());
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(UserInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Takes no arguments and maps the reply to a ChooseAptitudeInfo. Error handling matches
     * getMineCenterInfo.
     */
    @Override
    public Subscription getChooseAptitudeInfo(final OnRequestCallback callBack) {
       return Api.getInstance().service.getChooseAptitudeInfo()
                .map(new BaseServerResultFunc<ChooseAptitudeInfo>())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends ChooseAptitudeInfo>>() {
                    @Override
                    public Observable<? extends ChooseAptitudeInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ChooseAptitudeInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.d("onError", e.getMessage());
                        callBack.onComplete();
                        callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(ChooseAptitudeInfo result) {
                        callBack.onSuccess(result);
                    }
                });
    }

    /**
     * Passes all ten profile fields to the service unchanged and judges the raw BaseInfo reply by
     * its status.
     */
    @Override
    public Subscription alterMineCenterInfo(String memberId, String memberName, String memberSex, String memberCard, String memberKs, String memberBm, String memberAptitude, String memberOccupation, String certificateZy, String certificateZg, final OnRequestCallback<BaseInfo> callBack) {
        Logger.i("memberId", memberId);
        // The chain has no onErrorResumeNext step, so a failure reaches BaseSubScribe as the
        // service emitted it, without passing through ExceptionHandle in the chain.
        return Api.getInstance().service.alterMineCenterInfo(memberId, memberName, memberSex, memberCard, memberKs, memberBm, memberAptitude, memberOccupation, certificateZy, certificateZg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BaseInfo>() {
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
                    public void onNext(BaseInfo result) {
                        // Status 200 passes the whole BaseInfo to onSuccess. Any other status, 500
                        // included, is reported through onFailure with the reply's message.
                        if (result.getStatus() == 200) {
                            callBack.onSuccess(result);
                        } else if (result.getStatus() == 500) {
                            callBack.onFailure(result.getMessage());
                        } else {
                            callBack.onFailure(result.getMessage());
                        }
                    }
                });

    }

    /**
     * Uploads one image file as the avatar for memberId. The file's bytes are read when OkHttp
     * writes the request body on the io thread, not when this method builds the part.
     */
    @Override
    public Subscription uploadFaceUrl(String memberId, File faceUrl, final OnRequestCallback callBack) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        // The loop body runs once and produces a single part. For a file /sdcard/a.png, the form
        // field is memberAvatar with filename a.png and media type image/png.
        for (int i = 0; i < 1; i++) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), faceUrl);
            MultipartBody.Part part = MultipartBody.Part.createFormData("memberAvatar", faceUrl.getName(), requestBody);
            parts.add(part);
        }
        // Logs only the file name, not its path.
        Logger.i("faceUrl.getName()",faceUrl.getName());
        return Api.getInstance().service.upLoadFaceUrl(memberId,parts)
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends BaseInfo>>() {
                    @Override
                    public Observable<? extends BaseInfo> call(Throwable throwable) {
                        return Observable.error(ExceptionHandle.handleException(throwable));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubScribe<BaseInfo>() {
                    @Override
                    public void onCompleted() {
                        callBack.onComplete();
                    }

                    @Override
                    public void onError(BaseThrowable e) {
                            callBack.onComplete();
                            callBack.onFailure(ExceptionHandle.handleException(e).getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // Same status rule as alterMineCenterInfo: only 200 reaches onSuccess, and
                        // every other status goes to onFailure with the reply's message.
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
}
