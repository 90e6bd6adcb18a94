/*
 * Declares a View and an abstract Presenter for the user's own profile: loading it, listing
 * aptitude choices, editing it and uploading a face image. All four requests return void, so
 * results can only reach the View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.ChooseAptitudeInfo;
import com.welnevo.mytd.entity.UserInfo;

import java.io.File;

public interface MineCenterContract {


    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initMineCenterInfo(UserInfo info);

        void initAptitudeInfo(ChooseAptitudeInfo info);

        void uploadFaceSuccess(String faceUrl);

        void alterMineCenterInfoSuccess(String msg);
    }

    abstract class Presenter extends BasePresenter {

        public abstract void getMineCenterInfo(String userId, String token);

        public abstract void getChooseAptitudeInfo();

        /**
         * All ten arguments are Strings, age and the aptitude id included, so any numeric check
         * has to happen before or after this call.
         */
        public abstract void alterMineCenterInfo(String userId, String token, String name, String age, String gender,
                                                 String province, String city, String area, String aptitudeId, String papersUrl);

        /**
         * Takes a java.io.File, while uploadFaceSuccess takes the face as a String URL.
         */
        public abstract void uploadFaceUrl(String userId, File file);
    }
}
