/*
 * Lets the user change the pay password with an SMS code. Tapping send-code posts a code request
 * with tag 0, and tapping confirm validates the three inputs and posts the change with tag 1.
 * onSuccess tells the two replies apart by that tag, showing a toast for each and closing the
 * screen after a successful change. Both requests send the member id of the user cached in
 * UserManger.
 */
package com.welnevo.mytd.ui.tab.person;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnevo.mytd.R;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:修改支付密码
 */

public class PersonAccountAlertPayPW extends BaseAty {

    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.tv_alter_code)
    TextView tvAlterCode;
    @Bind(R.id.et_alter_codeContent)
    EditText etAlterCodeContent;
    @Bind(R.id.et_alter_pw)
    EditText etAlterPw;
    @Bind(R.id.et_alter_againPW)
    EditText etAlterAgainPW;


    @Override
    public int getLayoutId() {
        return R.layout.tab_person_account_alter_pw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // The what value is the tag given when the request was made: 0 for the code and 1 for the
        // change. Any other value only reaches the base handler, which runs after the switch in
        // every case.
        switch (what){
            case 0:
                showToast("短信已发送到您的手机");
                break;
            case 1:
                showToast("密码修改成功");
                finish();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @OnClick({R.id.tv_right_finish, R.id.iv_back, R.id.tv_alter_code})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_finish://确定
                // Values are trimmed first, so input made only of spaces counts as empty.
                String code=etAlterCodeContent.getText().toString().trim();
                String password=etAlterPw.getText().toString().trim();
                String password_confirm=etAlterAgainPW.getText().toString().trim();
                // Checks run in order and stop at the first failure. The confirmation is not
                // checked for emptiness on its own, because an empty confirmation after a password
                // such as abc already fails the equality test.
                if (TextUtils.isEmpty(code)){
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)){
                    showToast("请输入密码");
                    return;
                }
                if (!password.equals(password_confirm)){
                    showToast("两次密码不一致");
                    return;
                }
                showLoadingDialog("请稍候");
                new TabPersonReg().pAccountAlterPayPW(UserManger.getUserInfo().getMember_id(),
                        code,password,password_confirm,this,1);
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_alter_code://发送验证码
                showLoadingDialog("发送中");
                new TabPersonReg().pPostCode( UserManger.getUserInfo().getMember_id(),this,0);
                break;

        }
    }
}
