/*
 * Changes the login password using a code requested from the server. Tapping the code view sends
 * the member id through TabPersonReg with request code 0. Tapping finish checks the code and the
 * two password entries, then submits them with request code 1. onSuccess tells the replies apart
 * by what: code 0 only shows the server's message, and code 1 restarts at LoginAty on a cleared
 * task. initData and requestData are empty, so no network call happens until the user taps.
 */
package com.welnevo.mytd.ui.tab.person;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.ui.login.LoginAty;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class PersonAlterLoginPWAty extends BaseAty {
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
        return R.layout.tab_person_alter_pw;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_right_finish, R.id.tv_alter_code,R.id.iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alter_code:
                showLoadingDialog("请稍候");
                TabPersonReg tabPersonReg = new TabPersonReg();
                // The reply to this request reaches onSuccess with what = 0.
                tabPersonReg.pPostCode(UserManger.getUserInfo().getMember_id(), this, 0);
                break;
            case R.id.tv_right_finish:
                String code = etAlterCodeContent.getText().toString().trim();
                String password = etAlterPw.getText().toString().trim();
                String password_confirm = etAlterAgainPW.getText().toString().trim();
                // The checks run in order and stop at the first failure: empty code, then empty
                // password, then a mismatch. For example, code "123", password "abc" and confirm
                // "abd" pass the first two checks and stop at the mismatch toast.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                // password is non-empty by this point, so an empty confirm always fails the
                // comparison.
                if (!password.equals(password_confirm)) {
                    showToast("两次密码不一致");
                    return;
                }
                showLoadingDialog("请稍候");
                TabPersonReg tabPersonReg1 = new TabPersonReg();
                // Both entries are sent, although they are equal by this point; the reply arrives
                // with what = 1.
                tabPersonReg1.pAlterLoginPW(UserManger.getUserInfo().getMember_id(), code, password, password_confirm, this, 1);
                break;
        }
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what) {
            case 0:
                showToast(AppJsonUtil.getResultInfo(t).getMessage());
                break;
            case 1:
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, this one
                // included, so Back cannot return to screens that were open before the change. The
                // "alterpw" extra is the string "true", not a boolean.
                Intent intent = new Intent(this, LoginAty.class).setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("alterpw","true");
                startActivity(intent);
                break;
        }
        // super receives every response after the local handling, including codes this switch does
        // not handle.
        super.onSuccess(t, call, response, what);
    }
}
