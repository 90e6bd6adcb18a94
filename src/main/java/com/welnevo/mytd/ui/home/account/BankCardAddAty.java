/*
 * Form screen for adding a bank card. Tapping the toolbar's right item sends the three text fields
 * to the presenter, which answers through the View methods. Nothing is loaded when the screen
 * opens, so requestData stays empty. On success the completion screen replaces this one; on
 * failure the form stays as it is.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.mvp.contract.BankCardAddContract;
import com.welnevo.mytd.mvp.presenter.BankCardAddPresenterImp;
import com.welnevo.mytd.util.UserManger;

/**
 * Adds a bank card (holder, card number, bank); on success AccountAddCompleteAty takes its place.
 */
public class BankCardAddAty extends BaseAty implements BankCardAddContract.View {

    /**
     * Holds the card holder's name. It and the next two fields are read trimmed at submit time.
     */
    private EditText editUserName;
    private EditText editBankNum;
    private EditText editBankName;
    private BankCardAddPresenterImp mBankCardAddPresenterImp;

    @Override
    protected int getLayoutID() {
        return R.layout.home_bank_card_add_aty;
    }

    @Override
    protected void initData() {
        // The right-hand toolbar text "提交" is the submit button wired up in initMultiClick.
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "添加银行卡", "提交");
        editUserName = (EditText) findViewById(R.id.edit_bank_user_name);
        editBankNum = (EditText) findViewById(R.id.edit_bank_num);
        editBankName = (EditText) findViewById(R.id.edit_bank_name);
        mBankCardAddPresenterImp = new BankCardAddPresenterImp(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void initMultiClick() {
        // Field values are read at the moment of the tap, so every edit made up to then is sent.
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                // The presenter's order: member id, holder, card number, bank.
                mBankCardAddPresenterImp.addBankCard(UserManger.getId(), editUserName.getText().toString().trim(),
                        editBankNum.getText().toString().trim(), editBankName.getText().toString().trim());
            }
        });
    }

    @Override
    public void addBankCardSuccess() {
        startActivity(AccountAddCompleteAty.class, null);
        // finish removes the form, so Back from the completion screen skips it.
        finish();
    }

    @Override
    public void addBankCardFailure() {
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
        mBankCardAddPresenterImp.onUnsubscribe();
    }
}
