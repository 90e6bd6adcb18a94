/*
 * Shows one demand order's progress and the actions allowed at its current stage. initData reads
 * demand_id and order_type from the intent and sets up the step list and pull-to-refresh.
 * requestData, onActivityResult and the refresh runnable each send a detail request, picking one
 * of three OrderReg calls by order_type and tagging it with code 0. onSuccess parses that reply
 * into the demand, order and contract beans; upViewData then sets the buttons, and setStepData
 * rebuilds the five rows the adapter draws. Dialog actions send requests with other codes, whose
 * replies also come back through onSuccess.
 */
package com.welnevo.mytd.ui.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.StepViewVerticalApt;
import com.welnevo.mytd.bean.DemandOrderDetailBean;
import com.welnevo.mytd.bean.StepViewBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 需求订单进度详情
 */

public class OrderDemandDetails2Aty extends BaseActivity {


    @Bind(R.id.rv_setpView_vertical)
    RecyclerView rvSetpViewVertical;
    @Bind(R.id.ll_contact_user)
    LinearLayout llContactUser;


    @Bind(R.id.btn_order_step_talkSuccess)
    Button btnOrderStepTalkSuccess;
    @Bind(R.id.btn_talk_true)
    Button btnTalkTrue;
    @Bind(R.id.btn_talk_false)
    Button btnTalkFalse;
    @Bind(R.id.ll_order_step_talkWaitting)
    LinearLayout llOrderStepTalkWaitting;
    @Bind(R.id.tv_tab_home_demand_order_detail2_bh)
    TextView tvTabHomeDemandOrderDetail2Bh;
    @Bind(R.id.tv_tab_home_demand_order_detail2_status)
    TextView tvTabHomeDemandOrderDetail2Status;
    @Bind(R.id.tv_tab_home_demand_order_detail2_order_desc)
    TextView tvTabHomeDemandOrderDetail2OrderDesc;
    @Bind(R.id.tv_tab_home_demand_order_detail2_order_money)
    TextView tvTabHomeDemandOrderDetail2OrderMoney;
    @Bind(R.id.tv_tab_home_demand_order_detail_order_schedule)
    TextView tvTabHomeDemandOrderDetailOrderSchedule;
    @Bind(R.id.tv_tab_home_demand_order_detail2_order_time)
    TextView tvTabHomeDemandOrderDetail2OrderTime;
    @Bind(R.id.tv_tab_home_demand_hall_detail2_order_totalPerson)
    TextView tvTabHomeDemandHallDetail2OrderTotalPerson;
    @Bind(R.id.tv_needs_num)
    TextView tvNeedsNum;

    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;

    /**
     * The same list instance is handed to the adapter in initData; setStepData clears and refills
     * it in place, so it must not be swapped for a new list.
     */
    List<StepViewBean> stepViewList;
    StepViewVerticalApt stepViewVerticalApt;

    /**
     * These beans are set only by a code 0 reply in onSuccess and are null before that;
     * upViewData, setStepData and every button and dialog handler dereference them.
     */
    DemandOrderDetailBean.DemandBean demandBean;
    DemandOrderDetailBean.OrderBean orderBean;
    DemandOrderDetailBean.ContractBean contractBean;

    /**
     * The ids start empty so that, when the intent carries no extras, the order_type checks fall
     * through to the last branch and requests go out with an empty id.
     */
    String demand_id = "";
    String order_type = "";
    DemandOrderDetailBean demandOrderDetailBean;

    /**
     * Holds the incoming extras after initData, then is replaced by a new Bundle each time a
     * button opens another screen.
     */
    Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.order_detail2_aty;
    }

    /**
     * Reloads the detail whenever a started screen returns, whatever requestCode and resultCode
     * are, using the same endpoint choice as requestData.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // order_type "3" and "1" each have their own endpoint, and anything else, including the
        // empty default, uses pDemandOrderDetail; only the "3" call also sends the user id.
        if (order_type.equals("3")){
            showLoadingContent();
            new OrderReg().pOrderOtherDetail(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getId(), this, 0);
        }else if (order_type.equals("1")) {
            showLoadingContent();
            new OrderReg().demand_hireSchedule1(demand_id,UserManger.getUserInfo().getStore_id(), this, 0);
        } else {
            showLoadingContent();
            new OrderReg().pDemandOrderDetail(demand_id, UserManger.getUserInfo().getStore_id(), this, 0);
        }
    }

    @Override
    public void requestData() {
        if (order_type.equals("3")){
            showLoadingContent();
            new OrderReg().pOrderOtherDetail(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getId(), this, 0);
        } else  if (order_type.equals("1")) {
            showLoadingContent();
            new OrderReg().demand_hireSchedule1(demand_id, UserManger.getUserInfo().getStore_id(), this, 0);
        } else {
            showLoadingContent();
            new OrderReg().pDemandOrderDetail(demand_id, UserManger.getUserInfo().getStore_id(), this, 0);
        }
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "工作进度");
        // Without extras, demand_id and order_type keep their empty defaults.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            demand_id = bundle.getString("demand_id");
            order_type = bundle.getString("order_type");
            Logger.i("demand_id=" + demand_id + "order_type=" + order_type);
        }

        // The adapter is built over stepViewList while the list is still empty; rows appear only
        // after setStepData fills it and onSuccess calls notifyDataSetChanged.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvSetpViewVertical.setLayoutManager(linearLayoutManager);

        stepViewList = new ArrayList<>();
        stepViewVerticalApt = new StepViewVerticalApt(this, stepViewList);
        rvSetpViewVertical.setAdapter(stepViewVerticalApt);


        //下拉刷新控件
        new HeaderUtil().onePushHeader(this, ptrFrameLayout, 1);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The library's default check lets a pull start only when the content cannot
                // scroll further up, so the step list scrolls normally until it reaches its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The runnable waits 1500 ms and then sends the request. refreshComplete is called
                // right after sending, so the pull header closes without waiting for the reply,
                // and the loading dialog covers that wait instead.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // This refresh path shows a loading dialog, while requestData and
                        // onActivityResult use showLoadingContent.
                        if (order_type.equals("3")){
                            showLoadingDialog("");
                            new OrderReg().pOrderOtherDetail(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getId(),OrderDemandDetails2Aty.this, 0);
                        }else  if (order_type.equals("1")) {
                            showLoadingDialog("");
                            new OrderReg().demand_hireSchedule1(demand_id, UserManger.getUserInfo().getStore_id(), OrderDemandDetails2Aty.this, 0);
                        } else {
                            showLoadingDialog("");
                            new OrderReg().pDemandOrderDetail(demand_id, UserManger.getUserInfo().getStore_id(), OrderDemandDetails2Aty.this, 0);
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

    }

    /**
     * Sets button visibility, labels, colours and click handlers from server fields: order_apply
     * first, then demand_schedule, and within order_apply "1" also order_schedule. Values not
     * listed leave the buttons as they were, and each call replaces the earlier listeners.
     * Example: order_apply "1" with demand_schedule 1 and order_schedule "2" first shows the two
     * talk buttons, then the second switch hides them and shows only the waiting text.
     */
    private void upViewData() {
        switch (orderBean.getOrder_apply()) {
            case "1"://投标待中
                switch (demandBean.getDemand_schedule()) {
                    case 1://接洽
                        btnTalkTrue.setVisibility(View.VISIBLE);
                        btnTalkFalse.setVisibility(View.VISIBLE);
                        btnOrderStepTalkSuccess.setVisibility(View.GONE);
                        btnTalkTrue.setText("洽谈成功");
                        btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                        btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                        btnTalkFalse.setText("洽谈失败");
                        btnTalkFalse.setBackgroundColor(getResources().getColor(R.color.lightOrange));
                        btnTalkFalse.setTextColor(getResources().getColor(R.color.white));
                        btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                selContactUserDialog1(0);
                            }
                        });
                        btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //选择洽谈失败原因
                                selContactUserDialog1(1);
                            }
                        });
                        break;
                }
                // This switch runs after the demand_schedule switch, so a matching order_schedule
                // overrides what that switch just showed.
                switch (orderBean.getOrder_schedule()) {
                    case "2"://洽谈成功 待雇主选标
                        btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                        btnTalkTrue.setVisibility(View.GONE);
                        btnTalkFalse.setVisibility(View.GONE);
                        btnOrderStepTalkSuccess.setText("洽谈成功，请等待雇主选标");
                        break;
                }
                break;
            case "2"://投标成功
                switch (demandBean.getDemand_schedule()) {
                    case 2://洽谈需求 进行签订合同工作
                        btnOrderStepTalkSuccess.setVisibility(View.GONE);
                        btnTalkTrue.setText("发起合同");
                        btnTalkTrue.setVisibility(View.VISIBLE);
                        btnTalkFalse.setVisibility(View.GONE);
                        btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                        btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                        // This replaces the label set a few lines above. Only order_type "3" with
                        // a non-null contract_id gets the other wording, and both labels open the
                        // same send-contract screen.
                        if (order_type.equals("3")&&contractBean.getContract_id()!=null){
                            btnTalkTrue.setText("签订合同");
                        }else {
                            btnTalkTrue.setText("发起合同");
                        }
                        btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                              //跳转至发起合同页面
                                bundle = new Bundle();
                                bundle.putString("demand_id", demand_id);
                                bundle.putString("type", "1");//发起合同
                                bundle.putString("order_type", order_type);
                                startActivity(OrderSendContractAty.class, bundle);
                            }
                        });
                        break;
                    case 3://等待签订合同
                        btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                        btnTalkTrue.setVisibility(View.GONE);
                        btnTalkFalse.setVisibility(View.GONE);

                        // Only the status text depends on order_type at this stage; no action
                        // button is offered.
                        if (order_type.equals("3")){
                            btnOrderStepTalkSuccess.setText("等待三方签订合同");
                        }else {
                            btnOrderStepTalkSuccess.setText("合同已发起，等待雇主签订合同");
                        }
                        break;
                    case 4://确认付款 收款状态
                        btnTalkTrue.setVisibility(View.VISIBLE);
                        btnTalkFalse.setVisibility(View.VISIBLE);
                        btnOrderStepTalkSuccess.setVisibility(View.GONE);
                        btnTalkTrue.setText("申请收款");
                        btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                        btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                        btnTalkFalse.setText("申请鸣医通仲裁");
                        btnTalkFalse.setBackgroundColor(getResources().getColor(R.color.lightOrange));
                        btnTalkFalse.setTextColor(getResources().getColor(R.color.white));
                        btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //申请收款
                                showLoadingDialog("");
                                // Reply code 3 only shows a toast in onSuccess; the page is not
                                // reloaded.
                                new OrderReg().pApplyRemittance(demand_id, UserManger.getUserInfo().getStore_id(), OrderDemandDetails2Aty.this, 3);
                            }
                        });
                        btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //申请仲裁
                                selApplyZCDialog();

                            }
                        });
                        break;
                    case 5:
                        btnTalkTrue.setVisibility(View.VISIBLE);
                        btnTalkFalse.setVisibility(View.VISIBLE);
                        btnOrderStepTalkSuccess.setVisibility(View.GONE);
                        //评价操作
                        btnTalkTrue.setText("对Ta评价");
                        btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                        btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                        btnTalkFalse.setText("Ta的评价");
                        btnTalkFalse.setBackgroundColor(getResources().getColor(R.color.orange));
                        btnTalkFalse.setTextColor(getResources().getColor(R.color.white));
                        btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // getOrder_isEvaluate 0 opens the write screen with both beans,
                                // and 1 opens the evaluation list with class_type "0"; any other
                                // value does nothing.
                                if (demandBean.getOrder_isEvaluate() == 0) {
                                    bundle = new Bundle();
                                    bundle.putSerializable("orderBean", orderBean);
                                    bundle.putSerializable("demandBean", demandBean);
                                    bundle.putString("order_id", orderBean.getOrder_id());
                                    startActivity(WriteEvaluateAty.class, bundle);
                                } else if (demandBean.getOrder_isEvaluate() == 1) {
                                    //查看评价
                                    bundle = new Bundle();
                                    bundle.putString("demand_id",demand_id);
                                    bundle.putString("class_type","0");
                                    bundle.putString("order_id",orderBean.getOrder_id());
                                    startActivity(EvaluateMainAty.class,bundle);
                                }

                            }
                        });
                        btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the evaluation list with class_type "1" and, unlike the
                                // left button, without an order_id.
                                bundle=new Bundle();
                                bundle.putString("demand_id",demand_id);
                                bundle.putString("class_type","1");
                                startActivity(EvaluateMainAty.class,bundle);
                            }
                        });
                        break;
                }
                break;
            case "3":
                // order_apply "3" ignores demand_schedule and shows only the fixed status text.
                btnTalkTrue.setVisibility(View.GONE);
                btnTalkFalse.setVisibility(View.GONE);
                btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                // 服务者投标失败时 按钮设置为 投标失败
                btnOrderStepTalkSuccess.setText("投标失败");
                break;
        }

    }

    /**
     * The generated binder attaches only the contact row to this handler; the action buttons get
     * their listeners in upViewData instead.
     */
    @Override
    @OnClick(R.id.ll_contact_user)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_contact_user:
                //联系雇主
                selContactUserDialog();
                break;
        }
    }

    /**
     * Rebuilds the five progress rows from demand_schedule. Each stage fills its own row's time
     * and the times of all earlier rows. For example, schedule 3 gives row 1 finnshed_time, row 2
     * order_time2, and row 3 ascertain_tj when that value is non-empty; it also marks row 3 with
     * schedule 3, and rows 4 and 5 get no time. Row 5 never gets a time, and a schedule outside 1
     * to 5 leaves every row without one.
     */
    private void setStepData() {
        // Clearing first stops repeated code 0 replies from appending duplicate rows to the
        // adapter's list.
        stepViewList.clear();
        StepViewBean stepViewBean = new StepViewBean();//报名投标
        StepViewBean stepViewBean1 = new StepViewBean();//洽谈需求
        StepViewBean stepViewBean2 = new StepViewBean();//确认合同
        StepViewBean stepViewBean3 = new StepViewBean();
        StepViewBean stepViewBean4 = new StepViewBean();//订单完成
        stepViewBean.setPosition(1);
        stepViewBean.setStepTitle("报名投标");
        stepViewBean.setStepContent("您已报名投标");
        if (demandBean.getDemand_schedule() == 1) {
            //接洽洽谈需求 接洽时间为报名投标时间
            stepViewBean.setStepTime(DateTool.timestampToStrTime(orderBean.getFinnshed_time(),""));
        }
        stepViewBean1.setPosition(2);
        stepViewBean1.setStepTitle("洽谈需求");
        stepViewBean1.setStepContent("洽谈成功,等待雇主选标");
        if (demandBean.getDemand_schedule() == 2) {
            //为2的时候洽谈需求，洽谈时间为洽谈完成时间
            stepViewBean.setStepTime(DateTool.timestampToStrTime(orderBean.getFinnshed_time(),""));
            stepViewBean1.setStepTime(DateTool.timestampToStrTime(orderBean.getOrder_time2(),""));
        }
        stepViewBean2.setPosition(3);
        stepViewBean2.setStepTitle("签订合同 开始工作");
        stepViewBean2.setStepContent("签订合同,开始工作");
        stepViewBean2.setDemandID(""+demand_id);
        if (demandBean.getDemand_schedule() == 3) {
            stepViewBean.setStepTime(DateTool.timestampToStrTime(orderBean.getFinnshed_time(),""));
            stepViewBean1.setStepTime(DateTool.timestampToStrTime(orderBean.getOrder_time2(),""));
            //3代表确认合同时间
            if (!TextUtils.isEmpty(contractBean.getAscertain_tj())) {
                stepViewBean2.setStepTime(DateTool.timestampToStrTime(contractBean.getAscertain_tj(),""));
            }
            stepViewBean2.setDemand_schedule(3);
        }

        stepViewBean3.setPosition(4);
        stepViewBean3.setStepTitle("完成工作 确认付款");
        stepViewBean3.setStepContent("完成工作,申请付款,如有异议申请鸣医仲裁");
        if (demandBean.getDemand_schedule() == 4) {
            stepViewBean.setStepTime(DateTool.timestampToStrTime(orderBean.getFinnshed_time(),""));
            stepViewBean1.setStepTime(DateTool.timestampToStrTime(orderBean.getOrder_time2(),""));
            stepViewBean2.setStepTime(DateTool.timestampToStrTime(contractBean.getAscertain_tj(),""));
            // Row 4 gets a payment time only when the order has one.
            if (!TextUtils.isEmpty(orderBean.getPayment_time()) && !orderBean.getPayment_time().equals("")) {
                stepViewBean3.setStepTime(DateTool.timestampToStrTime(orderBean.getPayment_time(),""));
            }
        }

        stepViewBean4.setPosition(5);
        stepViewBean4.setStepTitle("订单完成 双方互评");
        stepViewBean4.setStepContent("订单完成,双方互评,互相好评才是真友情");
        if (demandBean.getDemand_schedule() == 5) {
            stepViewBean.setStepTime(DateTool.timestampToStrTime(orderBean.getFinnshed_time(),""));
            stepViewBean1.setStepTime(DateTool.timestampToStrTime(orderBean.getOrder_time2(),""));
            stepViewBean2.setStepTime(DateTool.timestampToStrTime(contractBean.getAscertain_tj(),""));
            if (!TextUtils.isEmpty(orderBean.getPayment_time()) && !orderBean.getPayment_time().equals("")) {
                stepViewBean3.setStepTime(DateTool.timestampToStrTime(orderBean.getPayment_time(),""));
            } else {
                // At stage 5 a missing payment time is written as an empty string rather than left
                // unset.
                stepViewBean3.setStepTime("");
            }
        }

        stepViewList.add(stepViewBean);
        stepViewList.add(stepViewBean1);
        stepViewList.add(stepViewBean2);
        stepViewList.add(stepViewBean3);
        stepViewList.add(stepViewBean4);
    }


    /**
     * 雇主联系方式
     */
    private void selContactUserDialog() {
        // A fresh dialog view is inflated on each click, and touching outside does not close it;
        // only its two actions dismiss it.
        View mdv = LayoutInflater.from(this).inflate(R.layout.order_demand_order_contact_user_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, mdv, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(false);
        viewDialog.show();
        TextView tvPhoneNum = (TextView) mdv.findViewById(R.id.tv_contact_phoneNum);
        // A null phone leaves the layout's default text in the dialog.
        if (demandBean.getDemand_phone()!=null){
            tvPhoneNum.setText("雇主电话:"+demandBean.getDemand_phone());
        }
        mdv.findViewById(R.id.ll_send_isonline_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系雇主 在线私信
                viewDialog.dismiss();
                // A RongIM private chat needs both the chat user id and a display name; if either
                // is empty, the user is pointed to the phone option.
                if (!TextUtils.isEmpty(demandBean.getRy_usid())&&!TextUtils.isEmpty(demandBean.getMember_names())){
                    RongIM.getInstance().startPrivateChat(OrderDemandDetails2Aty.this,demandBean.getRy_usid(),demandBean.getMember_names());
                }else {
                    showToast("暂不能联系在线雇主,请切换电话联系");
                }
            }
        });
        mdv.findViewById(R.id.ll_contact_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系雇主 电话联系
                viewDialog.dismiss();
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + demandBean.getDemand_phone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * 洽谈弹窗
     *
     * @param position 0为洽谈成功 1为洽谈失败
     */
    private void selContactUserDialog1(final int position) {
        // One dialog layout serves both outcomes; position decides the labels, whether the boxes
        // act as a single choice, and which request is sent.
        View mdv = LayoutInflater.from(this).inflate(R.layout.order_demand_order_talk_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, mdv, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(false);
        TextView tvTalkTitle = (TextView) mdv.findViewById(R.id.tv_talk_title);
        final CheckBox cb1 = (CheckBox) mdv.findViewById(R.id.cb1);
        final CheckBox cb2 = (CheckBox) mdv.findViewById(R.id.cb2);
        final CheckBox cb3 = (CheckBox) mdv.findViewById(R.id.cb3);

        // cb1 is checked before the listener is attached further down, so this initial check does
        // not run the single-choice logic.
        cb1.setChecked(true);
        viewDialog.show();
        if (position == 0) {
            tvTalkTitle.setText("请确认一下信息(多选)");
            cb1.setText("雇主已详细描述需求");
            cb2.setText("酬金已洽谈妥当");
            cb3.setText("已联系好具体时间");
        } else if (position == 1) {
            tvTalkTitle.setText("请选择洽谈失败原因(单选)");
            cb1.setText("酬金无法达成一致");
            cb2.setText("疑难杂症需要会诊");
            cb3.setText("不擅长该类");
        }

        mdv.findViewById(R.id.tv_talk_success_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                if (position == 0) {
                    //洽谈成功
                    //checkbox状态集合
                    String ressonx1 = "";
                    String ressonx2 = "";
                    String ressonx3 = "";
                    // Position 0 sends one flag per box, "1" when checked and empty otherwise; for
                    // example, only cb1 and cb3 checked gives "1", "", "1".
                    if (cb1.isChecked()) {
                        ressonx1 = "1";//雇主已详细描述需求
                    }
                    if (cb2.isChecked()) {
                        ressonx2 = "1";
                    }
                    if (cb3.isChecked()) {
                        ressonx3 = "1";
                    }
                    showLoadingDialog("请稍候");
                    // order_type "1" uses its own endpoint; both success calls reply with code 1,
                    // which makes onSuccess reload the page.
                    if (order_type.equals("1")) new OrderReg().demand_hireJson_details1(demand_id, UserManger.getUserInfo().getStore_id(), ressonx1, ressonx2, ressonx3, OrderDemandDetails2Aty.this, 1);
                    else new OrderReg().pOrderTalkSuccess(demand_id, UserManger.getUserInfo().getStore_id(), ressonx1, ressonx2, ressonx3, OrderDemandDetails2Aty.this, 1);

                } else if (position == 1) {
                    //洽谈失败
                    String resson = "";
                    // Position 1 sends the number of the first checked box; the listener keeps at
                    // most one box checked, and if all are unchecked the reason is empty.
                    if (cb1.isChecked()) {
                        resson = "1";
                    } else if (cb2.isChecked()) {
                        resson = "2";
                    } else if (cb3.isChecked()) {
                        resson = "3";
                    }
                    showLoadingDialog("请稍候");
                    // Reply code 2 has no case in onSuccess, so it reaches only the superclass
                    // handler and the page is not reloaded here.
                    new OrderReg().pOrderTalkFailed(demand_id, UserManger.getUserInfo().getStore_id(), resson, OrderDemandDetails2Aty.this, 2);
                }
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                viewDialog.dismiss();
            }
        });

        mdv.findViewById(R.id.tv_talk_success_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });

        // Only when position is 1 does checking a box uncheck the other two. Unchecking does
        // nothing, so all three boxes can end up unchecked. The nested setChecked(false) calls
        // re-enter this listener with isChecked false and stop there.
        CheckBox.OnCheckedChangeListener l = new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()) {
                    case R.id.cb1:
                        if (position == 1) {
                            if (isChecked) {
                                //洽谈失败原因
                                cb1.setChecked(true);
                                cb2.setChecked(false);
                                cb3.setChecked(false);
                            }
                        }
                        break;
                    case R.id.cb2:
                        if (position == 1) {
                            if (isChecked) {
                                //洽谈失败原因
                                cb1.setChecked(false);
                                cb2.setChecked(true);
                                cb3.setChecked(false);
                            }
                        }
                        break;
                    case R.id.cb3:
                        if (position == 1) {
                            if (isChecked) {
                                //洽谈失败原因
                                cb1.setChecked(false);
                                cb2.setChecked(false);
                                cb3.setChecked(true);
                            }
                        }
                        break;
                }
            }
        };

        //洽谈失败时复选框单选
        cb1.setOnCheckedChangeListener(l);
        cb2.setOnCheckedChangeListener(l);
        cb3.setOnCheckedChangeListener(l);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                demandOrderDetailBean = AppJsonUtil.getObject(result, DemandOrderDetailBean.class);
                demandBean = demandOrderDetailBean.get_demand();
                orderBean = demandOrderDetailBean.get_order();
                contractBean = demandOrderDetailBean.get_contract();
                // upViewData and setStepData both read all three beans, so they run only after the
                // beans are assigned.
                upViewData();
                setStepData();
                tvTabHomeDemandOrderDetail2Bh.setText("需求编号:" + demandBean.getDemand_bh());
                // Both the requirement number label and the order number label show demand_bh.
                tvNeedsNum.setText("订单号:" + demandBean.getDemand_bh());
                tvTabHomeDemandOrderDetail2OrderDesc.setText("联系电话:" + demandBean.getDemand_phone());
                tvTabHomeDemandOrderDetail2OrderMoney.setText(demandBean.getPrice());
                tvTabHomeDemandHallDetail2OrderTotalPerson.setText("招标：" + demandBean.getDemand_amount() + "/" + demandBean.getTotal());
                tvTabHomeDemandOrderDetail2OrderTime.setText("需求时间:" + demandBean.getKtimes() + "-" + demandBean.getJtimes());
                // demand_schedule is 1-based and the adapter index is 0-based: schedule 3 gives
                // index 2, the third row.
                stepViewVerticalApt.setIndex(demandBean.getDemand_schedule() - 1);
                tvTabHomeDemandOrderDetail2Status.setText(orderBean.getDemand_type());
                tvTabHomeDemandOrderDetailOrderSchedule.setText(orderBean.getDemand_type());
                // A single notify after both setStepData and setIndex redraws the rebuilt rows
                // with the new index.
                stepViewVerticalApt.notifyDataSetChanged();
                break;
            // This case returns instead of breaking, so super.onSuccess is skipped for this reply.
            // The reload it starts comes back as what 0 and is handled above.
            case 1://洽谈成功
                //刷新界面数据
                showLoadingDialog("请稍候");
                requestData();
                showToast("提交成功");
                return;
            case 3://申请收款
                showToast("成功提醒对方付款");
                Logger.i("申请收款");
                break;
            case 4://申请仲裁
                Logger.i("申请仲裁");
                showToast("申请仲裁发送成功");
                break;
            case 5://提醒雇主签订合同
                Logger.i("提醒雇主签订合同");
                showToast("成功提醒");
                break;
        }
        super.onSuccess(result, call, response, what);
    }

    private void selApplyZCDialog() {
        View mdv = LayoutInflater.from(this).inflate(R.layout.order_demand_order_apply_zc_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, mdv, R.style.DialogTheme);
        // Unlike the other two dialogs, this one closes when the user touches outside it.
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        final EditText etZCContent = (EditText) mdv.findViewById(R.id.et_apply_zc_content);

        //确定
        mdv.findViewById(R.id.tv_talk_success_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the input is checked, so an empty reason only shows a
                // toast and the user has to open the dialog again.
                viewDialog.dismiss();
                String content = etZCContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    showLoadingDialog("提交中");
                    // The trimmed text is sent with code 4, whose reply only shows a toast in
                    // onSuccess.
                    new OrderReg().pApplyYMZC(demand_id, UserManger.getUserInfo().getStore_id(), content, OrderDemandDetails2Aty.this, 4);
                } else {
                    showToast("仲裁原因不能为空");
                }

            }
        });

        mdv.findViewById(R.id.tv_talk_success_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
            }
        });
    }

}
