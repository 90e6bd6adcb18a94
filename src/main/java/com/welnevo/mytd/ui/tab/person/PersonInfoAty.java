/*
 * Shows the personal-info menu and sends each tap to a screen chosen by the member's status
 * fetched from the server. requestData sends query code 0, and onSuccess stores the returned
 * status in authenticationStatus. onClick reads that field to pick the destination and passes the
 * status on in a Bundle. Until a reply has stored a status, the two status-dependent rows do
 * nothing.
 */
package com.welnevo.mytd.ui.tab.person;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class PersonInfoAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.rl_person_intro)
    RelativeLayout rlPersonIntro;
    @Bind(R.id.rl_person_realNameSure)
    RelativeLayout rlPersonRealNameSure;
    @Bind(R.id.rl_person_infoCommit)
    RelativeLayout rlPersonInfoCommit;
    /**
     * Starts empty, which onClick treats as not yet known; afterwards it holds the raw status
     * string from the last successful query.
     */
    String authenticationStatus = "";
    Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_info_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "个人信息");
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new TabPersonReg().pQueryStatus(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    @OnClick({R.id.rl_person_intro, R.id.rl_person_realNameSure, R.id.rl_person_infoCommit})
    public void onClick(View view) {
        // A fresh Bundle per tap means no value from an earlier tap is carried over.
        bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_person_intro:
                startActivity(PersonIntroAty.class, null);
                break;
            case R.id.rl_person_realNameSure:
                // Statuses "40", "1" and "30" open PersonRealNameSureAty and "10" opens
                // PersonWaitReview; any other value does nothing. For example, with status "10"
                // this row and the commit row both open PersonWaitReview.
                if (!TextUtils.isEmpty(authenticationStatus)) {
                    if (authenticationStatus.equals("40")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonRealNameSureAty.class, bundle);
                    } else if (authenticationStatus.equals("10")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonWaitReview.class, bundle);
                    } else if (authenticationStatus.equals("1")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonRealNameSureAty.class, bundle);
                    } else if (authenticationStatus.equals("30")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonRealNameSureAty.class, bundle);
                    }
                }
                break;
            case R.id.rl_person_infoCommit:
                // Same routing as the row above, but "40", "1" and "30" lead to
                // PersonInfoCommitAty instead.
                if (!TextUtils.isEmpty(authenticationStatus)) {
                    if (authenticationStatus.equals("40")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonInfoCommitAty.class, bundle);
                    } else if (authenticationStatus.equals("10")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonWaitReview.class, bundle);
                    } else if (authenticationStatus.equals("1")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonInfoCommitAty.class, bundle);
                    } else if (authenticationStatus.equals("30")) {
                        bundle.putString("authenticationStatus", authenticationStatus);
                        startActivity(PersonInfoCommitAty.class, bundle);
                    }
                }
                break;
            default:
                break;

        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            //一般查询
            case 0:
                PersonStatus personStatus = AppJsonUtil.getObject(result, PersonStatus.class);
                // The stored status is only read when a row is tapped, so a tap before this reply
                // has no effect.
                authenticationStatus = personStatus.getStatus();
                // Only status "30" shows the message from the result's info as a toast; other
                // statuses stay silent.
                if (authenticationStatus.equals("30")) {
                    showToast(AppJsonUtil.getResultInfo(result).getMessage());
                }

                break;
            default:
                break;

        }
        super.onSuccess(result, call, response, what);
    }
}
