/*
 * Sets the payment password: the user types it and taps the finish text. onClick checks that the
 * trimmed input is not empty, shows a waiting dialog and posts the password under request code 0.
 * onSuccess for code 0 marks the stored login user as having a payment password and closes the
 * screen.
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
import com.welnevo.mytd.bean.LoginUserBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

public class PersonSetPayPwAty extends BaseAty {
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.et_set_paypw)
    EditText etSetPaypw;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.person_set_paypw_aty;
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.tv_right_finish, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right_finish:
                // Because the input is trimmed, input of only spaces counts as empty and is
                // rejected with a toast before any request is sent.
                String paypw = etSetPaypw.getText().toString().trim();
                if (TextUtils.isEmpty(paypw)) {
                    showToast("密码不能为空");
                    return;
                }
                showLoadingDialog("请稍候");
                new TabPersonReg().pSetPayPw(UserManger.getUserInfo().getMember_id(), paypw, this, 0);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // Sets is_paypwd to "1" on the stored login bean and saves the bean back, so later
                // reads through UserManger see the password as set.
                LoginUserBean loginUserBean = UserManger.getLoginUserBean();
                loginUserBean.setIs_paypwd("1");
                UserManger.setUserInfo(loginUserBean);
                Logger.i("paypw=" + UserManger.getUserInfo().getIs_paypwd());
                finish();
                break;
        }
        // Runs for every request code after the local case handling.
        super.onSuccess(result, call, response, what);
    }

}
