/*
 * Form screen for the member's Alipay account. When it opens, it asks the presenter for any saved
 * account and fills the two fields with it. The toolbar's right item submits the trimmed values
 * together with the fixed type. The presenter answers through the View methods, and on success the
 * completion screen replaces this one.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.android.frame.util.Toolkit;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.ZFBInfo;
import com.welnevo.mytd.mvp.contract.ZFBAddContract;
import com.welnevo.mytd.mvp.presenter.ZFBAddPresenterImp;
import com.welnevo.mytd.util.UserManger;

/**
 * Adds an Alipay account (name, account), prefilled with the saved one; on success
 * AccountAddCompleteAty takes its place.
 */
public class ZFBAddAty extends BaseAty implements ZFBAddContract.View {

    /** The account type sent with cardZ: 1 Alipay. */
    private static final String TYPE_ZFB = "1";

    /**
     * Holds the account holder's name. It and editAccount are read trimmed at submit time.
     */
    private EditText editName;
    private EditText editAccount;
    /**
     * Created in initData and handed onUnsubscribe in onDestroy.
     */
    private ZFBAddPresenterImp mZFBAddPresenterImp;

    @Override
    protected int getLayoutID() {
        return R.layout.home_zfb_add_aty;
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "添加支付宝", "提交");
        editName = (EditText) findViewById(R.id.edit_zfb_name);
        editAccount = (EditText) findViewById(R.id.edit_zfb_account);
        mZFBAddPresenterImp = new ZFBAddPresenterImp(this);
    }

    @Override
    public void requestData() {
        // Fetches the saved account only to prefill the form.
        mZFBAddPresenterImp.getZFBAccountInfo(UserManger.getId());
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // The presenter's order: member id, name, account, type.
                mZFBAddPresenterImp.addZFBAccount(UserManger.getId(), editName.getText().toString().trim(),
                        editAccount.getText().toString().trim(), TYPE_ZFB);
            }
        });
    }

    @Override
    public void setZFBAccountInfo(ZFBInfo info) {
        // A null reply leaves both fields as they are.
        if (info == null) {
            return;
        }
        // Each field is overwritten only when the saved value is non-empty, so a blank saved name
        // keeps whatever the user typed.
        if (!Toolkit.isEmpty(info.getMemz_name())) {
            editName.setText(info.getMemz_name());
        }
        if (!Toolkit.isEmpty(info.getCardz_num())) {
            editAccount.setText(info.getCardz_num());
        }
    }

    @Override
    public void addZFBSuccess() {
        startActivity(AccountAddCompleteAty.class, null);
        // finish drops the form, so Back from the completion screen skips it.
        finish();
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
    protected void onDestroy() {
        super.onDestroy();
        mZFBAddPresenterImp.onUnsubscribe();
    }
}
