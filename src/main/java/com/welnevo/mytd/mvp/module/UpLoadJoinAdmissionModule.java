/*
 * Declares one request that uploads a list of files for demandId and doctorPatient, answered with
 * a BaseInfo through the callback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;

import java.io.File;
import java.util.List;

import rx.Subscription;

public interface UpLoadJoinAdmissionModule {
    Subscription upLoadJoinAdmission(String demandId, String doctorPatient, List<File> files, final OnRequestCallback<BaseInfo> callBack);
}
