/*
 * Shows that the user's submission is awaiting review. A horizontal list displays three fixed
 * steps, the adapter is given a current step index, and the screen offers a finish button and a
 * support link. Everything is built in initData, and requestData does nothing. Back closes the
 * screen directly.
 */
package com.welnevo.mytd.ui.tab.person;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.WaitReviewApt;
import com.welnevo.mytd.bean.StepViewBean;
import com.welnevo.mytd.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:等待审核
 */

public class PersonWaitReview extends BaseAty {
    @Bind(R.id.rv_setpView_horizontal)
    RecyclerView recyclerView;
    @Bind(R.id.tv_call_service)
    TextView tvCallService;
    WaitReviewApt waitReviewApt;
    List<StepViewBean> stepViewList;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_wait_review;
    }

    @Override
    public void initData() {
        stepViewList = new ArrayList<>();
        waitReviewApt = new WaitReviewApt(this, stepViewList);

        // The three fixed steps, in display order: upload qualifications, submit for review, wait
        // for the result.
        StepViewBean stepViewBean = new StepViewBean();
        stepViewBean.setStepContent("上传资质");
        stepViewList.add(stepViewBean);
        stepViewBean = new StepViewBean();
        stepViewBean.setStepContent("提交审核");
        stepViewList.add(stepViewBean);
        stepViewBean = new StepViewBean();
        stepViewBean.setStepContent("等待结果");
        stepViewList.add(stepViewBean);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A horizontal linear layout lays the steps out side by side as a progress row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager.setSmoothScrollbarEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(waitReviewApt);

        waitReviewApt.setIndex(1);

        // btn_finish is not a bound field, so it is looked up directly here. Tapping it only
        // closes this screen.
        findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The text is rendered from HTML so it looks like a link. Taps are handled by the listener
        // below, which opens PersonSetAty.
        String webLinkText = "<a href='https://service.example'>《联系客服》</a>";
        tvCallService.setText(Html.fromHtml(webLinkText));

        tvCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PersonSetAty.class, null);
            }
        });

    }

    @Override
    public void requestData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and finishes this screen. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
