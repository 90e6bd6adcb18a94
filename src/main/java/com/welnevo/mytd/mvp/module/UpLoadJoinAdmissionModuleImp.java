/*
 * Uploads a member's order images as one multipart request and reports the result to an
 * OnRequestCallback. The file list becomes form parts, and the service call runs on the IO
 * scheduler with errors converted by ExceptionHandle. Outcomes arrive on the Android main thread.
 * Success needs a reply with status 200.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.BaseSubScribe;
import com.welnevo.mytd.base.BaseThrowable;
import com.welnevo.mytd.base.ExceptionHandle;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.mvp.Api;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UpLoadJoinAdmissionModuleImp implements UpLoadJoinAdmissionModule {
    /**
     * The presenter passes (member_id, order_id, files); each file goes as one "prescription" part.
     */
    @Override
    public Subscription upLoadJoinAdmission(String member_id, String order_id, List<File> files, final OnRequestCallback<BaseInfo> callBack) {
        // An empty list builds no parts, but the request is still sent.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // Every file is labelled image/png, whatever its real type.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // All parts share the field name "prescription". Each part's file name is the file's
            // own name, for example a.png.
            parts.add(MultipartBody.Part.createFormData("prescription", file.getName(), requestBody));
        }
        return Api.getInstance().service.uoLoadJoinAdmissionImg(member_id, order_id, parts)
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
                        // On error only onFailure is called; callBack.onComplete runs only from
                        // onCompleted.
                        callBack.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseInfo baseInfo) {
                        // A non-200 status is reported with the server's message, and onCompleted
                        // still runs afterwards.
                        if (baseInfo.getStatus() == 200) {
                            callBack.onSuccess(baseInfo);
                        } else {
                            callBack.onFailure(baseInfo.getMessage());
                        }
                    }
                });
    }
}
