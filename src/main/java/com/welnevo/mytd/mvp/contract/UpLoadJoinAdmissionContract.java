/*
 * Declares a View and an abstract Presenter for uploading images for an order; the one request
 * returns void and initUpLoadImg takes no data.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;

import java.io.File;
import java.util.List;

public interface UpLoadJoinAdmissionContract {
    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initUpLoadImg();
    }

    abstract class Presenter extends BasePresenter {

        /**
         * Takes a List<File>, so one call can carry several images; the signature does not rule
         * out an empty list.
         */
        public abstract void upLoadJoinAdmissionImg(String userId, String orderId, List<File> file);
    }
}
