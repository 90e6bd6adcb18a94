/*
 * Runs the password-change screen for the logged-in user. The code button asks
 * ForGetPwPresenterImp to send a code to the stored mobile number. The toolbar's right action
 * sends the code and both new-password entries to alterPw. getCodeSuccess starts timeUtil on the
 * code button, and findPwSuccess closes the screen. The countdown is cancelled on success, on back
 * press, and on destroy.
 */
package com.welnevo.mytd.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.OnMultiClickListener;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.contract.ForGetPwContract;
import com.welnevo.mytd.mvp.presenter.ForGetPwPresenterImp;
import com.welnevo.mytd.util.TimeUtil;
import com.welnevo.mytd.util.UserManger;

public class AlterLoginPwAty extends BaseAty implements ForGetPwContract.View {
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.et_alter_codeContent)
    EditText etAlterCodeContent;

    @Bind(R.id.tv_alter_code)
    TextView tvAlterCode;

    @Bind(R.id.et_alter_pw)
    EditText etAlterPw;

    @Bind(R.id.et_alter_againPW)
    EditText etAlterAgainPW;
    private TimeUtil timeUtil;
    /**
     * This is 60 000 ms in total, passed to TimeUtil together with the 1 000 ms step below.
     */
    private final int CONTINUE_TIME = 60 * 1000;

    private final int INTERVAL_TIME = 1000;

    private ForGetPwPresenterImp mForGetPwPresenterImp;


    //验证碼
    private String code = "";
    //新密碼
    private String password = "";
    //再次输入新密碼
    private String confirmPassword = "";

    /**
     * Sent as 1 to both getCode, as an int, and alterPw, as a String.
     */
    private int passType =1;

    private String phone ="";
    @Override
    protected int getLayoutID() {
        return R.layout.mine_alter_login_pw_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "修改密码","提交");
        timeUtil = new TimeUtil(CONTINUE_TIME, INTERVAL_TIME, tvAlterCode);
        mForGetPwPresenterImp =new ForGetPwPresenterImp(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // The trimmed inputs are kept in the fields before the call.
                code = etAlterCodeContent.getText().toString().trim();
                password = etAlterPw.getText().toString().trim();
                confirmPassword = etAlterAgainPW.getText().toString().trim();

                // passType+"" turns the int into the String that alterPw takes; the mobile number
                // comes from the stored user info, not from this screen.
                mForGetPwPresenterImp.alterPw( code,  password,  confirmPassword,  passType+"",  UserManger.getUserInfo().getMember_mobile() );
            }
        });
        tvAlterCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mForGetPwPresenterImp.getCode(UserManger.getUserInfo().getMember_mobile(),UserManger.getId(),passType);
            }
        });
    }

    @Override
    public void showProgress(String msg) {
        showLoadingDialog(msg);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getCodeSuccess() {
        timeUtil.start();
    }

    @Override
    public void findPwSuccess() {
        finish();
        // finish does not end this method, so the countdown is still cancelled afterwards.
        timeUtil.cancel();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        timeUtil.cancel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeUtil.cancel();
    }


}
