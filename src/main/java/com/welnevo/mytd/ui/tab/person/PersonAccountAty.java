/*
 * Shows the wallet. requestData fetches the user's account with tag 0, and onSuccess copies the
 * returned pay-password flag into the cached UserInfo and shows the available balance. The stored
 * flag later decides which screen the account-management view opens, so that click uses the latest
 * fetched value, or whatever the cache held before. The remaining clicks close the screen or open
 * the withdraw, bank card and income-record screens.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.UserAccount;
import com.welnevo.mytd.entity.UserInfo;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.ui.home.account.AccountWithDrawAty;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description:钱包界面
 */

public class PersonAccountAty extends BaseAty {


    @Bind(R.id.iv_back)
    ImageView iv_back;
    @Bind(R.id.ll_person_account_withdraw)
    LinearLayout llPersonAccountWithdraw;
    @Bind(R.id.ll_person_account_bankCard)
    LinearLayout llPersonAccountBankCard;
    @Bind(R.id.rl_person_account_DemndIncome)
    RelativeLayout rlPersonAccountDemndIncome;
    @Bind(R.id.rl_person_account_HireIncome)
    RelativeLayout rlPersonAccountHireIncome;
    @Bind(R.id.tv_person_account_money)
    TextView tvPersonAccountMoney;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_account_aty;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                UserAccount userAccount = AppJsonUtil.getObject(result, UserAccount.class);
                UserInfo user = UserManger.getUserInfo();
                // The flag is turned into a string, so a value of 1 is stored as "1", the form
                // checked in onClick. The user object is then written back through setUserInfo.
                user.setIs_paypwd(userAccount.getIs_paypwd() + "");
                UserManger.setUserInfo(user);
                tvPersonAccountMoney.setText(userAccount.getAvailable_predeposit());
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        super.requestData();
        // The loading state is shown before the request, and tag 0 routes the reply to case 0 of
        // onSuccess.
        showLoadingContent();
        new TabPersonReg().pUserAccount(UserManger.getUserInfo().getMember_id(), this, 0);
    }


    @OnClick({R.id.iv_back, R.id.ll_person_account_withdraw, R.id.ll_person_account_bankCard
            , R.id.rl_person_account_DemndIncome, R.id.rl_person_account_HireIncome, R.id.tv_right_finish})
    @Override
    public void onClick(View v) {
        // The base handler runs before the switch for every bound view.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_right_finish://账户管理
                // "1".equals also handles a null flag: null, like any value other than "1", opens
                // the screen for setting a new pay password instead of the change screen.
                startActivity("1".equals(UserManger.getUserInfo().getIs_paypwd()) ? PersonAccountAlertPayPW.class : PersonSetPayPwAty.class, null);
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.ll_person_account_withdraw://提现
                startActivity(AccountWithDrawAty.class, null);
                break;
            case R.id.ll_person_account_bankCard://开户银行
                startActivity(PersonBankAty.class, null);
                break;
            case R.id.rl_person_account_DemndIncome://需求收入记录
                startActivity(PersonAccountDemandOrderRecordAty.class, null);
                break;
            case R.id.rl_person_account_HireIncome://雇佣收入记录
                startActivity(PersonAccountHireOrderRecordAty.class, null);
                break;
        }
    }


}
