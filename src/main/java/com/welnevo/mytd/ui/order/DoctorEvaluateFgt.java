/*
 * Shows a doctor-evaluation form in a fragment, with a text box and five star images whose
 * selected state shows the rating. ButterKnife binds the views and sends each star click to
 * onClick, which sets the selected flags. initData, requestData and onUserVisible are empty, so
 * the rating exists only in the stars' selected states and the text only in the EditText.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.welnevo.mytd.R;

/**
 * 医生评价Fragment
 */
public class DoctorEvaluateFgt extends BaseFragment {

    @Bind(R.id.et_apply_zc_content)
    EditText etApplyZcContent;
    @Bind(R.id.iv_star)
    ImageView ivStar;
    @Bind(R.id.iv_star1)
    ImageView ivStar1;
    @Bind(R.id.iv_star2)
    ImageView ivStar2;
    @Bind(R.id.iv_star3)
    ImageView ivStar3;
    @Bind(R.id.iv_star4)
    ImageView ivStar4;

    @Override
    public int getLayoutId() {
        return R.layout.order_finish_doctor_evaluate;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onUserVisible() {

    }

    /**
     * All five stars are registered, and each has a case below.
     */
    @OnClick({R.id.iv_star, R.id.iv_star1, R.id.iv_star2, R.id.iv_star3, R.id.iv_star4})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_star:
                // Clicking the first star selects it and clears the other four.
                ivStar.setSelected(true);
                ivStar1.setSelected(false);
                ivStar2.setSelected(false);
                ivStar3.setSelected(false);
                ivStar4.setSelected(false);
                break;
            case R.id.iv_star1:
                // The remaining cases select ivStar1 up to the clicked star and clear the stars
                // after it, leaving ivStar as it was. For example, tapping iv_star3 selects
                // ivStar1 through ivStar3 and clears ivStar4.
                ivStar1.setSelected(true);
                ivStar2.setSelected(false);
                ivStar3.setSelected(false);
                ivStar4.setSelected(false);
                break;
            case R.id.iv_star2:
                ivStar1.setSelected(true);
                ivStar2.setSelected(true);
                ivStar3.setSelected(false);
                ivStar4.setSelected(false);
                break;
            case R.id.iv_star3:
                ivStar1.setSelected(true);
                ivStar2.setSelected(true);
                ivStar3.setSelected(true);
                ivStar4.setSelected(false);
                break;
            case R.id.iv_star4:
                ivStar1.setSelected(true);
                ivStar2.setSelected(true);
                ivStar3.setSelected(true);
                ivStar4.setSelected(true);
                break;
        }
    }
}
