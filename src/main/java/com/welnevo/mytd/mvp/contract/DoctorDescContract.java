/*
 * Declares a View and an abstract Presenter for reading and saving a doctor's description; both
 * requests return void, so a loaded DoctorDescInfo can only come back through initDoctorDesc or
 * another side effect.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.DoctorDescInfo;

public interface DoctorDescContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void saveDoctorDesc();

        void initDoctorDesc(DoctorDescInfo info);
    }

    abstract class Presenter extends BasePresenter {
        public abstract void saveDoctorDesc(String userId, String desc);
        public abstract void getDoctorDesc(String userId);
    }
}
