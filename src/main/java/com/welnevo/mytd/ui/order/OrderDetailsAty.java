/*
 * Shows one demand, found by the demand_id extra, and lets the current member bid on it, or accept
 * or reject a hire when opened with type "1". The detail, bid, accept and reject requests go
 * through OrderReg with request codes 0, 1, 4 and 5, and all of them come back to onSuccess, which
 * switches on that code. Code 0 fills the text views, moves the step bar and sets the bottom
 * buttons' text, enabled state and colour. Codes 1 and 4 open a success dialog whose dismissal
 * opens OrderDemandDetails1Aty and closes this screen, and code 5 shows the server message and
 * closes. The dismissal reads orderDetailBean, so a code-0 load must have succeeded first.
 */
package com.welnevo.mytd.ui.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.dialog.MaterialDialog;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.StepViewHorizontalApt;
import com.welnevo.mytd.bean.OrderDetailBean;
import com.welnevo.mytd.bean.StepViewBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.util.HintDialogUtil;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderDetailsAty extends BaseActivity {

    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.btn_bottom_panel)
    Button btnBottomPanel;
    @Bind(R.id.tv_tab_home_demand_hall_detail_bh)
    TextView tvTabHomeDemandHallDetailBh;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_title)
    TextView tvTabHomeDemandHallDetailOrderTitle;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_money)
    TextView tvTabHomeDemandHallDetailOrderMoney;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_content)
    TextView tvTabHomeDemandHallDetailOrderContent;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_schedule)
    TextView tvTabHomeDemandHallDetailOrderSchedule;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_time)
    TextView tvTabHomeDemandHallDetailOrderTime;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_totalPerson)
    TextView tvTabHomeDemandHallDetailOrderTotalPerson;
    @Bind(R.id.rv_setpView_horizontal)
    RecyclerView rvSetpViewHorizontal;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_personDesc)
    TextView tvTabHomeDemandHallDetailOrderPersonDesc;
    @Bind(R.id.tv_tab_home_demand_hall_detail_doctor_zz)
    TextView tvTabHomeDemandHallDetailDoctorZz;
    @Bind(R.id.tv_tab_home_demand_hall_detail_clinic_time)
    TextView tvTabHomeDemandHallDetailClinicTime;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_describe)
    TextView tvTabHomeDemandHallDetailOrderDescribe;
    @Bind(R.id.tv_tab_home_demand_hall_detail_content)
    TextView tvTabHomeDemandHallDetailContent;

    /**
     * Backing list shared with setpViewApt1. It holds one entry per step, and after setup only the
     * adapter's selected index changes.
     */
    List<StepViewBean> setpViewList;
    StepViewHorizontalApt setpViewApt1;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.ll_all_view)
    LinearLayout llAllView;
    @Bind(R.id.btn_bottom_right)
    Button btnBottomRight;

    /**
     * Taken from the launching intent, then sent with every request and passed on to
     * OrderDemandDetails1Aty.
     */
    String demand_id;
    /**
     * The parsed result of the last code-0 response. It is read again when the success dialog is
     * dismissed.
     */
    OrderDetailBean orderDetailBean;
    /**
     * False until the first onResume, which only flips it. Each later resume reloads the details.
     */
    private boolean isResume;


    @Override
    public int getLayoutId() {
        return R.layout.order_detail_aty;
    }


    /**
     * "1" selects the hire flow (accept or reject). Any other value, including the default "0",
     * selects the bid flow. The value decides the panel's label and action, the success text and
     * the order_type passed on.
     */
    private String type = "";

    @Override
    public void initData() {
        // Reads the extras and builds the step bar; no request is sent from here.
        initToolbar(toolbar, "需求详情");
        demand_id = getIntent().getStringExtra("demand_id");
        // getString falls back to "0" when the type key is absent from the extras.
        type = getIntent().getExtras().getString("type", "0");

        // Five empty StepViewBean entries give the step bar five positions. They are added to the
        // same list object the adapter holds, before setAdapter, so all five show when the adapter
        // attaches.
        setpViewList = new ArrayList<>();
        setpViewApt1 = new StepViewHorizontalApt(this, setpViewList);
        StepViewBean setpViewBean = new StepViewBean();
        setpViewList.add(setpViewBean);
        StepViewBean setpViewBean1 = new StepViewBean();
        setpViewList.add(setpViewBean1);
        StepViewBean setpViewBean2 = new StepViewBean();
        setpViewList.add(setpViewBean2);
        StepViewBean setpViewBean3 = new StepViewBean();
        setpViewList.add(setpViewBean3);
        StepViewBean setpViewBean4 = new StepViewBean();
        setpViewList.add(setpViewBean4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvSetpViewHorizontal.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvSetpViewHorizontal.setAdapter(setpViewApt1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume only sets the flag. Each later resume shows the loading dialog and
        // repeats the same code-0 request that requestData sends.
        if (!isResume) {
            isResume = true;
        } else {
            showLoadingDialog("");
            // Without a store id no request is sent: the content is hidden, the tv_empty view is
            // shown and the hint dialog opens.
            if (UserManger.getUserInfo().getStore_id() !=null){
                showLoadingContent();
                new OrderReg().pDemandHallDetail(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getUserInfo().getMember_id(), OrderDetailsAty.this, 0);
            }else{
                llAllView.setVisibility(View.GONE);
                findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
                new HintDialogUtil().HintDialog(this);
            }
        }
    }

    @Override
    public void requestData() {
        // Only null counts as a missing store id here. onClick also treats an empty string as
        // missing.
        if (UserManger.getUserInfo().getStore_id() !=null){
            showLoadingContent();
            new OrderReg().pDemandHallDetail(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getUserInfo().getMember_id(), OrderDetailsAty.this, 0);
        }else{
            llAllView.setVisibility(View.GONE);
            findViewById(R.id.tv_empty).setVisibility(View.VISIBLE);
            new HintDialogUtil().HintDialog(this);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // what is the request code given to OrderReg: 0 for detail, 1 for bid, 4 for accept, 5 for
        // reject. Any other code only reaches super.
        switch (what) {
            case 0:
                // Hidden first, so it becomes visible only in the condition "1" branch for type
                // "1" below.
                btnBottomRight.setVisibility(View.GONE);
                // When the bean's member id equals the logged-in member's id, the panel is
                // disabled and greyed with the condition name. Otherwise the result depends on
                // demand_schedule and then demand_condition.
                orderDetailBean = AppJsonUtil.getObject(result, OrderDetailBean.class);
                //判断会员是否为本人
                if (orderDetailBean.getMember_id().equals(UserManger.getUserInfo().getMember_id())) {
                    btnBottomPanel.setText(orderDetailBean.getCondition_name());
                    btnBottomPanel.setEnabled(false);
                    btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                } else {
                    //判断需求进度
                    if (Integer.valueOf(orderDetailBean.getDemand_schedule()) < 3) {
                        // Reached only when demand_schedule parses below 3, for example "2".
                        // Condition "0" leaves the panel enabled and orange, "1" depends on type,
                        // and "2" to "6" disable and grey it. Any other value matches no case and
                        // leaves the panel as an earlier load left it.
                        switch (orderDetailBean.getDemand_condition()) {
                            case "0":
                                btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                btnBottomPanel.setEnabled(true);
                                btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.lightOrange));
                                break;
                            case "1":
                                // In the hire flow the panel gets a fixed label and btnBottomRight
                                // appears. The panel's enabled state and colour are not set in
                                // this branch, so they stay as the layout or an earlier load left
                                // them.
                                if (type.equals("1")) {
                                    btnBottomPanel.setText("接受雇佣");
                                    btnBottomRight.setVisibility(View.VISIBLE);
                                } else {
                                    btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                    btnBottomPanel.setEnabled(false);
                                    btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                                }
                                break;
                            case "2":
                                btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                btnBottomPanel.setEnabled(false);
                                btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                                break;
                            case "3":
                                btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                btnBottomPanel.setEnabled(false);
                                btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                                break;
                            case "4":
                                btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                btnBottomPanel.setEnabled(false);
                                btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                                break;
                            case "5":
                                btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                btnBottomPanel.setEnabled(false);
                                btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                                break;
                            case "6":
                                btnBottomPanel.setText(orderDetailBean.getCondition_name());
                                btnBottomPanel.setEnabled(false);
                                btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                                break;
                        }
                    } else {
                        // A schedule of 3 or more, for example "3", disables the panel whatever
                        // the condition is.
                        btnBottomPanel.setText(orderDetailBean.getCondition_name());
                        btnBottomPanel.setEnabled(false);
                        btnBottomPanel.setBackgroundColor(getResources().getColor(R.color.common_grey));
                    }
                }
                // The remaining views are filled the same way in every branch above. Title and
                // needs each appear twice, in the summary and in the description section.
                tvTabHomeDemandHallDetailBh.setText("需求编号: " + orderDetailBean.getDemand_bh());
                tvTabHomeDemandHallDetailOrderTitle.setText(orderDetailBean.getDemand_sketch());
                tvTabHomeDemandHallDetailOrderContent.setText(orderDetailBean.getDemand_needs());
                tvTabHomeDemandHallDetailOrderMoney.setText("¥ " + orderDetailBean.getPrice());
                // The same ktimes and jtimes are shown twice: joined by a hyphen here, and by a
                // word separator in tvTabHomeDemandHallDetailClinicTime.
                tvTabHomeDemandHallDetailOrderTime.setText("需求时间: " + orderDetailBean.getKtimes() + "-" + orderDetailBean.getJtimes());
                tvTabHomeDemandHallDetailOrderTotalPerson.setText("招标 " + orderDetailBean.getDemand_amount() + "/" + orderDetailBean.getTotal());
                tvTabHomeDemandHallDetailOrderSchedule.setText(orderDetailBean.getDemand_type());
                tvTabHomeDemandHallDetailOrderPersonDesc.setText(orderDetailBean.getDemand_tbs());
                tvTabHomeDemandHallDetailDoctorZz.setText(orderDetailBean.getSeniority());
                tvTabHomeDemandHallDetailClinicTime.setText(orderDetailBean.getKtimes() + " 至 " + orderDetailBean.getJtimes());
                tvTabHomeDemandHallDetailOrderDescribe.setText(orderDetailBean.getDemand_sketch());
                tvTabHomeDemandHallDetailContent.setText(orderDetailBean.getDemand_needs());
                // demand_schedule counts from 1 and the adapter index counts from 0, so "2"
                // selects index 1. A non-numeric value makes Integer.valueOf throw
                // NumberFormatException.
                setpViewApt1.setIndex(Integer.valueOf(orderDetailBean.getDemand_schedule()) - 1);
                break;
            case 1:
                // Bid and accept results share one dialog, which picks its text and follow-up from
                // type.
                TBSuccessDialog();
                break;
            case 4:
                TBSuccessDialog();
                break;
            case 5:
                // Shows the message parsed from the result, then closes the screen.
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                finish();
                break;
        }
        // super runs after every code, including after finish() for code 5.
        super.onSuccess(result, call, response, what);
    }

    /**
     * Confirms before bidding. Touches outside the dialog do not close it. Confirm dismisses it
     * and sends the bid with code 1, using the store id and the member id; cancel only dismisses
     * it.
     */
    private void selTBDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.order_demandhall_tb_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(false);
        viewDialog.show();
        view.findViewById(R.id.tv_tb_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
                // The loading view is shown before the request, and its result arrives in
                // onSuccess under code 1.
                showLoadingContent();
                new OrderReg().pDemandHallBid(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getUserInfo().getMember_id(), OrderDetailsAty.this, 1);
            }
        });
        view.findViewById(R.id.tv_tb_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
    }

    @Override
    @OnClick({R.id.btn_bottom_panel, R.id.btn_bottom_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bottom_panel:
                // In the hire flow the panel accepts at once with code 4, without confirmation and
                // without a member id. Otherwise bidding needs a non-empty store id;
                // TextUtils.isEmpty treats null and "" alike, and if the id is missing the hint
                // dialog opens instead.
                if (type.equals("1")) {
                    showLoadingDialog("");
                    new OrderReg().demand_hireReveal(demand_id, UserManger.getUserInfo().getStore_id(), OrderDetailsAty.this, 4);
                } else {
                    if (!TextUtils.isEmpty(UserManger.getUserInfo().getStore_id())) {
                        selTBDialog();
                    } else {
                        new HintDialogUtil().HintDialog(this);
                    }
                }
                break;
            case R.id.btn_bottom_right:
                // The reject request with code 5 runs on the dialog's confirm button.
                new MaterialDialog(this).setMDTitle("提示").setMDMessage("确定要拒绝该雇主？").setMDSureBtnClick(new MaterialDialog.DialogBtnCallBack() {
                    @Override
                    public void dialogBtnOnClick() {
                        showLoadingDialog("");
                        new OrderReg().demand_hireReject(demand_id, UserManger.getUserInfo().getStore_id(), OrderDetailsAty.this, 5);
                    }
                }).show();
                break;
        }
    }

    /**
     * Shown for codes 1 and 4. Only the sure button is visible. However the dialog closes, its
     * dismiss listener opens OrderDemandDetails1Aty and finishes this activity.
     */
    private void TBSuccessDialog() {
        View result_view = LayoutInflater.from(this).inflate(R.layout.person_common_dialog, null);
        final ViewDialog resultView = new ViewDialog(this, 0, 0, result_view, R.style.DialogTheme);
        resultView.setCanceledOnTouchOutside(false);
        resultView.show();
        // The text depends on type: the hire-flow text for "1", the bid text for any other value.
        TextView tv_content = (TextView) resultView.findViewById(R.id.tv_content);
        if (type.equals("1")) {
            tv_content.setText("接受雇佣成功!");
        } else {
            tv_content.setText("投标成功即将进入洽谈环节");
        }

        result_view.findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        result_view.findViewById(R.id.tv_sure).setVisibility(View.VISIBLE);
        result_view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resultView.dismiss();
            }
        });
        // The listener runs on every dismissal, so pressing the sure button and any other way of
        // closing lead to the same navigation.
        resultView.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // demand_qb "3" forces order_type "3". Otherwise order_type is "1" in the hire
                // flow and "0" when bidding; for example, type "0" with demand_qb "2" passes "0".
                // orderDetailBean must already hold a code-0 result.
                if (orderDetailBean.getDemand_qb().equals("3")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("demand_id", demand_id);
                    bundle.putString("order_type", "3");
                    startActivity(OrderDemandDetails1Aty.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("demand_id", demand_id);
                    if (type.equals("1")) {
                        bundle.putString("order_type", "1");
                    } else {
                        bundle.putString("order_type", "0");
                    }
                    startActivity(OrderDemandDetails1Aty.class, bundle);
                }
                // Runs after startActivity, so going back from the next screen does not return to
                // this one.
                finish();
            }
        });
    }
}
