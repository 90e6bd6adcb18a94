/*
 * Declares searching a member's skill data by keyword and curpage, and committing selected tag
 * ids, both answered through OnRequestCallback.
 */
package com.welnevo.mytd.mvp.module;

import com.welnevo.mytd.base.BaseInfo;
import com.welnevo.mytd.base.OnRequestCallback;
import com.welnevo.mytd.entity.DoctorSkillInfo;

import rx.Subscription;

public interface DoctorSkillModule {
    Subscription getDoctorSkillInfo(String member_id, String keyword, String curpage, OnRequestCallback<DoctorSkillInfo> callBack);

    Subscription commitDoctorSkillInfo(String member_id, String tags_id, OnRequestCallback<BaseInfo> callBack);
}
