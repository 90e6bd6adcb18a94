/*
 * Shows the signed-in member's bank cards in a list and lets the user add or delete a card.
 * requestData and onResume fetch the list with request code 0, and onSuccess refills the shared
 * bankBeanList that the adapter reads from. A delete starts in intoActivity, which remembers the
 * card in userBankBean and asks for confirmation. Confirming sends a request with code 1, and its
 * success removes that same card from the adapter.
 */
package com.welnevo.mytd.ui.tab.person;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.BankApt;
import com.welnevo.mytd.bean.UserBankBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PersonBankAty extends BaseAty {


    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.iv_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_right_finish)
    TextView tvRightFinish;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;
    BankApt bankApt;
    List<UserBankBean> bankBeanList;
    UserBankBean userBankBean;
    /**
     * Stays false until the first onPause, so onResume reloads only when the user comes back to
     * this screen, for example after adding a card.
     */
    boolean resume = false;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_bank_aty;
    }

    @Override
    public void initData() {
        bankBeanList = new ArrayList<>();
        // The adapter keeps this same list instance, so onSuccess must change its contents in
        // place rather than assign a new list.
        bankApt = new BankApt(this, bankBeanList, R.layout.tab_person_account_bank_item);
        llvListView.setAdapter(bankApt);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new TabPersonReg().pUserBank(UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first onResume the flag is still false and nothing is sent here; after any pause,
        // returning sends a fresh code 0 query.
        if (resume) {
            showLoadingContent();
            new TabPersonReg().pUserBank(UserManger.getUserInfo().getMember_id(), this, 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resume = true;
        System.out.println("onPause");
    }

    @Override
    public void intoActivity(Object object, int what) {
        super.intoActivity(object, what);
        // The object is cast for every action code, so a caller must pass a UserBankBean. The
        // stored card is what the confirmed delete and its success handler use later.
        userBankBean = (UserBankBean) object;
        switch (what) {
            case 0:
                //删除
                HintDialog();
                break;
            default:
                break;

        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_right_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            //添加银行卡
            case R.id.tv_right_finish:
                startActivity(PersonAddBankCard.class, null);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            //一般查询
            case 0:
                // Clearing before adding replaces the old rows instead of appending duplicates; an
                // empty result shows tvEmpty and hides the list.
                bankBeanList.clear();
                bankBeanList.addAll(AppJsonUtil.getArrayList(result, UserBankBean.class));
                bankApt.notifyDataSetChanged();
                if (bankBeanList.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    llvListView.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    llvListView.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                showToast("删除成功");
                // The card removed is whatever userBankBean holds when the reply arrives, normally
                // the one picked in intoActivity.
                bankApt.removeInfo(userBankBean);
                break;
            default:
                break;

        }

        super.onSuccess(result, call, response, what);
    }


    public void HintDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.person_common_dialog, null);//获取布局

        final ViewDialog viewDialog = new ViewDialog(this, view,
                R.style.DialogTheme);//创建Dialog并设置样式主题
        viewDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog

        viewDialog.show();

        TextView tvContent = (TextView) viewDialog.findViewById(R.id.tv_content);
        tvContent.setText("您确定删除该银行卡吗?");
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog("删除中");
                // Code 1 routes the reply to the delete branch of onSuccess; the dialog closes
                // right away without waiting for the response.
                new TabPersonReg().pUserDeleteBank(UserManger.getUserInfo().getMember_id(), userBankBean.getCard_id(), PersonBankAty.this, 1);
                viewDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });

    }
}
