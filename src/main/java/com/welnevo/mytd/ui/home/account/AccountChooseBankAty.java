/*
 * Lists the user's payout accounts and returns the one tapped to the calling screen. initData
 * builds the adapter over bankBeanList and wires the clicks. requestData and later resumes call
 * Mine.withdrawBank with request code 0. onSuccess matches that code and replaces the list
 * contents. A tapped item goes back as the "bank" extra with RESULT_OK.
 */
package com.welnevo.mytd.ui.home.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.WithDrawChooseBankAdapter;
import com.welnevo.mytd.entity.WithDrawInfo;
import com.welnevo.mytd.mvp.Mine;
import com.welnevo.mytd.util.MyStatusBarUtil;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class AccountChooseBankAty extends BaseActivity {


    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_person_account_add)
    TextView tvPersonAccountAdd;
    @Bind(R.id.tv_person_alipay_add)
    TextView tvPersonAlipayAdd;
    /**
     * The adapter is built on bankBeanList itself, so the list is changed in place and never
     * reassigned after initData.
     */
    WithDrawChooseBankAdapter bankSelApt;
    List<WithDrawInfo> bankBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.old_mine_account_bank_sel_aty1;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择银行卡");
        setStatusBar();
        bankBeanList = new ArrayList<>();
        bankSelApt = new WithDrawChooseBankAdapter(R.layout.old_mine_bank_list_item1, bankBeanList);

        // Giving the RecyclerView's parent without attaching lets the empty view take that
        // container's layout params; the adapter shows it while the list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.base_empty_view_layout, (ViewGroup) recyclerView.getParent(), false);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty);
        textView.setText("您还未添加提现账户...");
        bankSelApt.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(bankSelApt);

        bankSelApt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes bankBeanList, the same list the adapter renders.
                WithDrawInfo withDrawInfo = bankBeanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("bank", withDrawInfo);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        // initMultiClick is not an override in this class, so initData must call it itself.
        initMultiClick();
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new Mine().withdrawBank(UserManger.getId(), this, 0);
    }

    /**
     * Starts false so the first onResume only sets it; later resumes, such as returning from an
     * add screen, fetch the accounts again.
     */
    boolean resume=false;

    @Override
    protected void onResume() {
        super.onResume();
        if(resume){
            showLoadingContent();
            new Mine().withdrawBank(UserManger.getId(), this, 0);
        }
        resume=true;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://提现账户
                // Clearing before addAll makes a reload replace the old accounts instead of
                // appending duplicates; an empty result brings back the empty view.
                bankBeanList.clear();
                bankBeanList.addAll(AppJsonUtil.getArrayList(result, WithDrawInfo.class));
                bankSelApt.notifyDataSetChanged();
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    protected void initMultiClick() {
        tvPersonAccountAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(BankCardAddAty.class, null);
            }
        });
        tvPersonAlipayAdd.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(ZFBAddAty.class, null);
            }
        });
    }

    /**
     * Colours the status bar opaquely with colorPrimary, then applies
     * MyStatusBarUtil.setAutoFitStatus to this activity.
     */
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.colorPrimary));
        MyStatusBarUtil.setAutoFitStatus(this);
    }
}
