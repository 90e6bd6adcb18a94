/*
 * Form for adding a bank card: holder name, card number, bank name and an agreement checkbox.
 * initData shows the agreement text as HTML and ticks the box. Tapping finish checks the box and
 * that all three inputs are non-blank, then sends them with the member id through TabPersonReg
 * under request code 0. On success for code 0 it shows the server's message, opens
 * AccountAddCompleteAty and finishes, so the user does not come back to the filled-in form.
 */
package com.welnevo.mytd.ui.tab.person;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.ui.home.account.AccountAddCompleteAty;
import com.welnevo.mytd.ui.login.DoctorAllianceWeb;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Adds a bank card. On success it opens AccountAddCompleteAty and closes itself.
 */
public class PersonAddBankCard extends BaseAty {
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.et_person_account_addBankUserName)
    EditText etPersonAccountAddBankUserName;
    @Bind(R.id.et_person_account_addBankNum)
    EditText etPersonAccountAddBankNum;
    @Bind(R.id.et_person_account_addBankName)
    EditText etPersonAccountAddBankName;
    @Bind(R.id.cb_agree)
    CheckBox cbAgree;
    @Bind(R.id.tv_register_agreeContent)
    TextView tvRegisterAgreeContent;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_sel_bank;
    }

    /**
     * Nothing is fetched on entry; the finish button sends the only request.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        String webLinkText = "<a href='https://link.example'>《医生联盟用户协议》</a>";
        tvRegisterAgreeContent = (TextView)findViewById(R.id.tv_register_agreeContent);
        // Html.fromHtml turns the anchor markup into styled text. Taps on this view go to onClick,
        // which opens DoctorAllianceWeb.
        tvRegisterAgreeContent.setText(Html.fromHtml(webLinkText));
        // The box starts ticked, so the submit is blocked only if the user unticks it.
        cbAgree.setChecked(true);
   cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
       @Override
       public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
           if (isChecked){
               cbAgree.setChecked(isChecked);
           }else{
               cbAgree.setChecked(isChecked);
           }
       }
   });
    }

    @OnClick({R.id.tv_right_finish, R.id.tv_register_agreeContent,R.id.iv_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right_finish:
                // An unticked box stops the submit with a toast before any input is read.
                if (cbAgree.isChecked()){

                }else{
                    showToast("需同意医生联盟协议");
                    return;
                }
                // Each value is trimmed, so input made only of spaces counts as empty. For
                // example, "  " becomes "" and shows the empty-info toast.
                String userName = etPersonAccountAddBankUserName.getText().toString().trim();
                String BankNum = etPersonAccountAddBankNum.getText().toString().trim();
                String BankName = etPersonAccountAddBankName.getText().toString().trim();
                // All three values must be non-empty. If any one is empty, a single combined
                // message appears and nothing is sent.
                if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(BankNum) && !TextUtils.isEmpty(BankName)) {
                    TabPersonReg tabPersonReg = new TabPersonReg();
                    // The reply comes back to onSuccess with what = 0.
                    tabPersonReg.pUserAddBank(UserManger.getUserInfo().getMember_id(), userName, BankNum, BankName,this, 0);
                } else {
                    showToast("银行信息不能为空");
                }
                break;
            case R.id.tv_register_agreeContent:
                    startActivity(DoctorAllianceWeb.class, null);
                break;

        }
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // getResultInfo parses the body t to get the message shown to the user.
                showToast(AppJsonUtil.getResultInfo(t).getMessage());
                startActivity(AccountAddCompleteAty.class,null);
                finish();
                break;
        }
        super.onSuccess(t, call, response, what);
    }
}
