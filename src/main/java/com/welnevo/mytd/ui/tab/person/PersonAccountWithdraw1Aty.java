/*
 * Lists the user's bank cards for a withdrawal and hands the tapped one back to the calling
 * activity. initData builds an empty list and wraps it in an adapter. requestData, and any later
 * resume, asks TabPersonReg for the cards with request code 0, and onSuccess refills that same
 * list in place and refreshes the adapter. Tapping a row returns the card in the result Intent
 * under "bank" with RESULT_OK and closes the screen. The add button opens PersonAddBankCard, and
 * the reload on return shows a newly added card.
 */
package com.welnevo.mytd.ui.tab.person;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.BankNumApt;
import com.welnevo.mytd.bean.UserBankBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 选择提现银行卡
 */
public class PersonAccountWithdraw1Aty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;

    /**
     * The adapter and the row listener share this one instance, so it is cleared and refilled
     * rather than replaced; a new list would leave the adapter showing the old one.
     */
    List<UserBankBean> bankBeanList;
    BankNumApt bankNumApt;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_account_withdraw1_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar,"提现");

        bankBeanList = new ArrayList<>();
        bankNumApt = new BankNumApt(this,bankBeanList,R.layout.tab_person_account_withdraw_item);
        llvListView.setAdapter(bankNumApt);
        llvListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
         // position indexes bankBeanList directly because the adapter draws its rows from the same
         // list in the same order.
         UserBankBean bankBean=bankBeanList.get(position);
                Intent intent=new Intent();
                intent.putExtra("bank",bankBean);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        showLoadingContent();
        TabPersonReg tabPersonReg = new TabPersonReg();
        tabPersonReg.pUserBank(UserManger.getUserInfo().getMember_id(),this,0);
    }
    //第一次进入到当前页面不会去请求网络
    //再次进入或者重新显示的时候 会请求网络
    boolean resume = false;
    /**
     * The reload is skipped until onPause has run once. After that, each return, for example
     * coming back from PersonAddBankCard, fetches the cards again with request code 0.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(resume){
            showLoadingContent();
            TabPersonReg tabPersonReg = new TabPersonReg();
            tabPersonReg.pUserBank(UserManger.getUserInfo().getMember_id(),this,0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set on every pause, so every later onResume reloads the list.
        resume = true;
    }

    @OnClick({R.id.tv_person_account_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_person_account_add:
                startActivity(PersonAddBankCard.class,null);
                break;
        }
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        switch (what){
            case 0:
                // Clearing before addAll stops cards from appearing twice when the list reloads.
                // The body t is parsed as a JSON array of UserBankBean.
                bankBeanList.clear();
                bankBeanList.addAll(AppJsonUtil.getArrayList(t,UserBankBean.class));
                bankNumApt.notifyDataSetChanged();
                break;
        }
        super.onSuccess(t, call, response, what);
    }
}
