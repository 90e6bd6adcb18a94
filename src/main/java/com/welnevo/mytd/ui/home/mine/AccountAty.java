/*
 * Shows the member's account screen: balance, bank card count and a monthly list of records that
 * switches between order records and withdrawal records. The chosen month (bill_date) and kind
 * (type) are kept as state, and every reload passes both to AccountPresenterImp.getAccountInfo.
 * The presenter answers through showProgress, hideProgress, showMsg and initAccountInfo. Switching
 * tab, picking a month or coming back to the screen each trigger a reload.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.DateTool;
import com.android.frame.util.OnMultiClickListener;
import com.bigkoo.pickerview.TimePickerView;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.OrderRecordAdapter;
import com.welnevo.mytd.entity.AccountInfo;
import com.welnevo.mytd.mvp.contract.AccountContract;
import com.welnevo.mytd.mvp.presenter.AccountPresenterImp;
import com.welnevo.mytd.ui.home.account.AccountWithDrawAty;
import com.welnevo.mytd.ui.home.account.BankCardAty;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AccountAty extends BaseAty implements AccountContract.View{
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_account_money)
    TextView tvAccountMoney;
    @Bind(R.id.imgv_bank_card)
    ImageView imgvBankCard;
    @Bind(R.id.divider)
    View divider;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_account_order_record_date)
    TextView tvAccountOrderRecordDate;  //时间选择器
    @Bind(R.id.tv_bank_count)
    TextView tvBankCount;
    @Bind(R.id.tv_account_with_draw)
    TextView tvAccountWithDraw;
    @Bind(R.id.ll_bank)
    LinearLayout llBank;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.tv_bank)
    TextView tvBank;
    @Bind(R.id.tv_order_record)
    TextView tvOrderRecord;
    @Bind(R.id.tv_with_draw_record)
    TextView tvWithDrawRecord;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.view_lin1)
    View viewLin1;

    /**
     * mRecordAdapter holds this same list, so its contents are replaced in place instead of
     * reassigning the field.
     */
    private List<AccountInfo.OrderBean> mOrderList; //账户记录
    private OrderRecordAdapter mRecordAdapter;
    private AccountPresenterImp mAccountPresenterImp;

    /**
     * Month sent with each request as year-month; set in initData and replaced by each picker
     * choice.
     */
    private String bill_date="";
    /**
     * True until the first hideProgress, which switches every later load from the full-content
     * loader to a dialog.
     */
    private boolean firstLoad = true;
    /**
     * 1 requests order records and 2 requests withdrawal records; it is sent as a string, e.g.
     * "1".
     */
    private int type=1;
    /**
     * Stays false through the first onResume so that resume does not reload, then is set true.
     */
    private boolean isResume=false;

    @Override
    protected int getLayoutID() {
        return R.layout.mine_center_account_aty;
    }

    @Override
    protected void initData() {
        initToolbar(mToolbar,"我的账户");
        mOrderList=new ArrayList<>();
        mRecordAdapter=new OrderRecordAdapter(R.layout.mine_account_order_record_item,mOrderList);
        // The last argument is the text shown while the list is empty.
        setLinearVertcailAdapter(mRecordAdapter,recyclerView,true,"本月还没有账单记录...");
        Calendar calendar=Calendar.getInstance();
        String year= String.valueOf(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so one is added. The month is not zero padded, so month
        // index 2 gives "3" and bill_date ends in "-3", whereas the picker's yyyy-MM format gives
        // "-03".
        String month= String.valueOf(calendar.get(Calendar.MONTH)+1);
        tvAccountOrderRecordDate.setText(year+"年"+month+"月");
        bill_date=year+"-"+month;
        mAccountPresenterImp=new AccountPresenterImp(this);
    }

    @Override
    public void requestData() {
        mAccountPresenterImp.getAccountInfo(UserManger.getId(),bill_date,""+type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag; each later resume, such as on returning from the
        // withdraw or bank card screen, reloads the current month and type.
        if(isResume){
            mAccountPresenterImp.getAccountInfo(UserManger.getId(),bill_date,""+type);
        }
        isResume=true;
    }

    @Override
    protected void initMultiClick() {
        // The order tab and its underline start selected to match the initial type of 1.
        tvOrderRecord.setSelected(true);
        viewLine.setSelected(true);
        tvAccountWithDraw.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(AccountWithDrawAty.class,null);
            }
        });
        tvAccountOrderRecordDate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                chooseTime();
            }
        });
        tvOrderRecord.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // type is set before the request, so this reload and any later picker or resume
                // reload use the order kind; bill_date is kept.
                type=1;
                tvOrderRecord.setSelected(true);
                tvWithDrawRecord.setSelected(false);
                viewLine.setSelected(true);
                viewLin1.setSelected(false);
                mAccountPresenterImp.getAccountInfo(UserManger.getId(),bill_date,""+type);
            }
        });
        tvWithDrawRecord.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                type=2;
                tvOrderRecord.setSelected(false);
                tvWithDrawRecord.setSelected(true);
                viewLine.setSelected(false);
                viewLin1.setSelected(true);
                mAccountPresenterImp.getAccountInfo(UserManger.getId(),bill_date,""+type);
            }
        });
        llBank.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(BankCardAty.class,null);
            }
        });
    }

    private void chooseTime() {
        TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH);
        // The picker offers the years 2015 to 2050, opens on today, does not wrap around and can
        // be dismissed without choosing.
        pickerView.setRange(2015, 2050);
        pickerView.setTime(new Date());
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = DateTool.dateToStr(date, "yyyy年MM月");
                tvAccountOrderRecordDate.setText(time);
                // The label and the request use separate formats of the same date, and the reload
                // keeps the current type.
                bill_date=DateTool.dateToStr(date, "yyyy-MM");
                mAccountPresenterImp.getAccountInfo(UserManger.getId(),bill_date,""+type);
            }
        });
        pickerView.show();
    }
    @Override
    public void showProgress(String loadMsg) {
        // Before the first hide the content area shows a loader; later loads use a dialog with
        // loadMsg.
        if(firstLoad) {
            showLoadingContent();
        }else {
            showLoadingDialog(loadMsg);
        }
    }

    @Override
    public void hideProgress() {
        if(firstLoad) {
            dismissLoadingContent();
        }else {
            dismissLoadingDialog();
        }
        // Cleared after the first hide, so every later showProgress and hideProgress use the
        // dialog.
        firstLoad = false;
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initAccountInfo(AccountInfo accountInfo) {
        // Clearing and refilling the list the adapter holds keeps the two in step; assigning a new
        // list to mOrderList would leave the adapter showing the old one.
        mOrderList.clear();
        mOrderList.addAll(accountInfo.getOrder());
        mRecordAdapter.notifyDataSetChanged();
        // Concatenating with "" turns the balance into text whatever its type.
        tvAccountMoney.setText(""+accountInfo.getMoney().getAvailable_predeposit());//余额
        tvBankCount.setText(accountInfo.getMoney().getBank_count());//银行卡张数
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAccountPresenterImp.onUnsubscribe();
    }
}
