/*
 * Declares a View and an abstract Presenter for loading and committing a doctor's skills; both
 * requests return void, so results can only reach the View through its callbacks.
 */
package com.welnevo.mytd.mvp.contract;

import com.welnevo.mytd.base.BasePresenter;
import com.welnevo.mytd.base.BaseView;
import com.welnevo.mytd.entity.DoctorSkillInfo;

public interface DoctorSkillContract {

    interface View extends BaseView {

        void showProgress(String msg);

        void hideProgress();

        void showMsg(String msg);

        void initDoctorSkillInfo(DoctorSkillInfo info);

        void commitDoctorSkillInfo();

        void initMoreDoctorSkillInfo(DoctorSkillInfo info);
    }

    abstract class Presenter extends BasePresenter {

        /**
         * type is the only int argument, and this contract does not define its values.
         * initDoctorSkillInfo and initMoreDoctorSkillInfo take the same DoctorSkillInfo, so they
         * differ only by which one is called.
         */
        public abstract void getDoctorSkillInfo(String userId, String page, String historyId, int type);

        public abstract void commitDoctorSkillInfo(String userId, String skill);
    }
}
