/*
 * Shows the member's bank cards and Alipay accounts in two vertical lists, both filled by one
 * presenter call. The two backing lists are owned here and shared by reference with the adapters,
 * so initBankListInfo refills them in place and notifies both adapters. The lists reload on
 * requestData, on every resume after the first, and after a confirmed deletion succeeds. Each
 * delete tap builds its own confirmation dialog.
 */
package com.welnevo.mytd.ui.home.account;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.BankCardAdapter;
import com.welnevo.mytd.adapter.BankCardZFBAdapter;
import com.welnevo.mytd.entity.BankCardInfo;
import com.welnevo.mytd.mvp.contract.BankCardContract;
import com.welnevo.mytd.mvp.presenter.BankCardPresenterImp;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's bank cards and Alipay accounts. A bank card can be deleted after a confirmation;
 * the toolbar's "添加" opens AccountAddAty, and the lists reload when the screen comes back.
 */
public class BankCardAty extends BaseAty implements BankCardContract.View, BankCardAdapter.OnClickOptionsListener {

    private BankCardPresenterImp mBankCardPresenterImp;
    /**
     * Shared with bankAdapter by reference. It is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing the current data.
     */
    private List<BankCardInfo.BankListBean> bankList;
    private List<BankCardInfo.ZfbListBean> zfbList;
    private BankCardAdapter bankAdapter;
    private BankCardZFBAdapter zfbAdapter;
    /**
     * Stays false until the first onResume, which lets that first resume skip a reload.
     */
    private boolean isResume = false;

    @Override
    protected int getLayoutID() {
        return R.layout.home_bank_card_aty;
    }

    @Override
    protected void initData() {
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "我的银行卡", "添加");
        bankList = new ArrayList<>();
        zfbList = new ArrayList<>();
        bankAdapter = new BankCardAdapter(R.layout.home_bank_card_item, bankList);
        bankAdapter.setOptionsListener(this);
        zfbAdapter = new BankCardZFBAdapter(R.layout.home_zfb_card_item, zfbList);
        RecyclerView recyclerBank = (RecyclerView) findViewById(R.id.recyclerView_bank);
        RecyclerView recyclerZfb = (RecyclerView) findViewById(R.id.recyclerView_zfb);
        // Nested scrolling is turned off on both lists.
        recyclerBank.setNestedScrollingEnabled(false);
        recyclerZfb.setNestedScrollingEnabled(false);
        setLinearVertcailAdapter(bankAdapter, recyclerBank, true, "您还未添加银行卡...");
        setLinearVertcailAdapter(zfbAdapter, recyclerZfb, true, "您还未添加支付宝账户...");
        mBankCardPresenterImp = new BankCardPresenterImp(this);
    }

    @Override
    public void requestData() {
        mBankCardPresenterImp.getBankCardInfo(UserManger.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume leaves the initial load to requestData. Each later resume reloads both
        // lists, for example on coming back from AccountAddAty.
        if (isResume) {
            mBankCardPresenterImp.getBankCardInfo(UserManger.getId());
        }
        isResume = true;
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
                startActivity(AccountAddAty.class, null);
            }
        });
    }

    @Override
    public void onClickOptions(final BankCardInfo.BankListBean cardInfo, int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.person_common_dialog, null);
        // A new dialog is built on each tap. Touching outside it dismisses it without deleting
        // anything.
        final ViewDialog viewDialog = new ViewDialog(this, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        ((TextView) view.findViewById(R.id.tv_content)).setText("您确定删除该银行卡吗?");
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request starts, and the card is identified by its
                // card_id.
                viewDialog.dismiss();
                mBankCardPresenterImp.delBankCard(UserManger.getId(), cardInfo.getCard_id());
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
        viewDialog.show();
    }

    @Override
    public void initBankListInfo(BankCardInfo info) {
        // Both lists are emptied first, so a null list in the reply shows as empty instead of
        // keeping old entries.
        bankList.clear();
        zfbList.clear();
        if (info.getBank_list() != null) {
            bankList.addAll(info.getBank_list());
        }
        if (info.getZfb_list() != null) {
            zfbList.addAll(info.getZfb_list());
        }
        bankAdapter.notifyDataSetChanged();
        zfbAdapter.notifyDataSetChanged();
    }

    @Override
    public void delBankCardSuccess() {
        // A successful deletion triggers a full reload instead of removing the row locally.
        mBankCardPresenterImp.getBankCardInfo(UserManger.getId());
    }

    @Override
    public void delBankCardFailure() {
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
        mBankCardPresenterImp.onUnsubscribe();
    }
}
