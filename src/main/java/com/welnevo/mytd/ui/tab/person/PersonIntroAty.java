/*
 * Lets a doctor view and edit two texts: professional strengths and a personal introduction.
 * initData requests the stored values under code 0, and onSuccess puts them into the fields. The
 * submit button checks that both are non-empty after trimming and sends them under code 1. A
 * successful submit shows a toast and closes the screen.
 */
package com.welnevo.mytd.ui.tab.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.PersonIntroBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.EditTextUtil;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class PersonIntroAty extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.et_person_skill_Content)
    EditText etPersonSkillContent;
    @Bind(R.id.et_person_intro_Content)
    EditText etPersonIntroContent;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_info_intro_aty;
    }

    @Override
    public void initData() {
        // Loading starts before the fields are configured. setForbidEnter is applied to both edit
        // texts.
        showLoadingContent();
        new TabPersonReg().pQueryDoctor(UserManger.getUserInfo().getMember_id(), this, 0);
        new EditTextUtil().setForbidEnter(etPersonSkillContent);
        new EditTextUtil().setForbidEnter(etPersonIntroContent);
    }

    @Override
    public void requestData() {

    }


    @Override
    @OnClick({R.id.iv_back, R.id.tv_right_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();//不提交
                break;
            case R.id.tv_right_finish://校验必填项后提交
                String skillContent = etPersonSkillContent.getText().toString().trim();
                String introContent = etPersonIntroContent.getText().toString().trim();
                // Strengths are checked first, so when both fields are empty only the strengths
                // message appears. The request is sent only when both hold text.
                if (TextUtils.isEmpty(skillContent) || TextUtils.isEmpty(introContent)) {
                    if (TextUtils.isEmpty(skillContent)) {
                        showShortToast(this, "职业擅长为必填项,请认真填写");
                    } else if (TextUtils.isEmpty(introContent)) {
                        showShortToast(this, "个人简介为必填项,请认真填写");
                    }
                } else {
                    showLoadingContent();
                    // The trimmed text is sent, so leading and trailing spaces are dropped.
                    new TabPersonReg().pAlertDoctor(UserManger.getUserInfo().getMember_id(), skillContent, introContent, this, 1);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int ResquestCoder) {
        switch (ResquestCoder) {
            case 1:
                showToast("恭喜您,资料已经提交");
                finish();
                break;
            case 0:
                // Fills the fields with the stored values, overwriting anything typed before the
                // reply arrived.
                PersonIntroBean personIntroBean = AppJsonUtil.getObject(json, PersonIntroBean.class);
                etPersonSkillContent.setText(personIntroBean.getMember_service());
                etPersonIntroContent.setText(personIntroBean.getMember_Personal());
                break;
        }
        // The base class handling runs after either case.
        super.onSuccess(json, call, response, ResquestCoder);
    }
}
