/*
 * Shows one demand order from the worker's side and drives its next step. initData reads demand_id
 * and order_type from the launching intent and builds a five-step horizontal progress strip and a
 * pull-to-refresh handler. requestData, onResume and the refresh each pick one of three OrderReg
 * detail requests by order_type, and every one is tagged with request code 0. Replies come back
 * through onSuccess, which dispatches on that code: code 0 parses the detail into demandBean,
 * orderBean and contractBean and rewires the bottom buttons for the current stage, while later
 * codes answer actions those buttons started. Click handlers and dialogs read the three beans, so
 * they depend on a code 0 reply having arrived first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.StepViewHorizontalApt;
import com.welnevo.mytd.bean.DemandOrderDetailBean;
import com.welnevo.mytd.bean.StepViewBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every OrderReg call passes this activity as the callback together with a request code. The codes
 * sent from this class are 0 for the detail load, 1 for talk success, 2 for talk failure, 3 for
 * the payment request and 4 for arbitration.
 */
public class OrderDemandDetails1Aty extends BaseActivity {
    @Bind(R.id.rv_setpView_horizontal)
    RecyclerView recyclerView;
    @Bind(R.id.ll_bottom_panel)
    LinearLayout llBottomPanel;
    @Bind(R.id.tv_tab_home_demand_order_detail_bh)
    TextView tvTabHomeDemandOrderDetailBh;
    @Bind(R.id.tv_tab_home_demand_order_detail_status)
    TextView tvTabHomeDemandOrderDetailStatus;
    @Bind(R.id.iv_tab_person_order_detail_headIcon)
    SimpleDraweeView ivHeadIcon;
    @Bind(R.id.tv_tab_home_demand_order_detail_doctorName)
    TextView tvTabHomeDemandOrderDetailDoctorName;
    @Bind(R.id.tv_tab_home_demand_order_detail_doctorLv)
    TextView tvTabHomeDemandOrderDetailDoctorLv;
    @Bind(R.id.tv_tab_home_demand_order_detail_finishTotal)
    TextView tvTabHomeDemandOrderDetailFinishTotal;
    @Bind(R.id.tv_tab_home_demand_order_detail_goodRate)
    TextView tvTabHomeDemandOrderDetailGoodRate;
    @Bind(R.id.tv_remain_time)
    TextView tvRemainTime;
    @Bind(R.id.iv_right_arrows)
    ImageView ivRightArrows;
    @Bind(R.id.tv_tab_home_demand_order_detail_desc)
    TextView tvTabHomeDemandOrderDetailDesc;
    @Bind(R.id.rl_tab_home_demand_order_detail_desc)
    RelativeLayout rlTabHomeDemandOrderDetailDesc;
    @Bind(R.id.tv_tab_home_demand_order_detail_order_desc)
    TextView tvTabHomeDemandOrderDetailOrderDesc;
    @Bind(R.id.tv_tab_home_demand_order_detail_order_money)
    TextView tvTabHomeDemandOrderDetailOrderMoney;
    @Bind(R.id.tv_tab_home_demand_order_detail_order_schedule)
    TextView tvTabHomeDemandOrderDetailOrderSchedule;
    @Bind(R.id.tv_tab_home_demand_order_detail_order_time)
    TextView tvTabHomeDemandOrderDetailOrderTime;
    @Bind(R.id.tv_tab_home_demand_hall_detail_order_totalPerson)
    TextView tvTabHomeDemandHallDetailOrderTotalPerson;
    @Bind(R.id.rl_tab_home_demand_hall_detail_panel)
    RelativeLayout rlTabHomeDemandHallDetailPanel;
    @Bind(R.id.ll_contact_user)
    LinearLayout llContactUser;
    @Bind(R.id.ll_order_step_talkWaitting)
    LinearLayout llOrderStepTalkWaitting;
    @Bind(R.id.btn_order_step_talkSuccess)
    Button btnOrderStepTalkSuccess;
    @Bind(R.id.btn_talk_true)
    Button btnTalkTrue;
    @Bind(R.id.btn_talk_false)
    Button btnTalkFalse;
    @Bind(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;
    /**
     * Adapter for the progress strip; it holds setpViewList and gets the highlighted step through
     * setIndex after each load.
     */
    StepViewHorizontalApt setpViewApt1;
    List<StepViewBean> setpViewList;
    /**
     * Shared scratch bundle. initData keeps the intent extras in it, and every navigation below
     * replaces it with a fresh Bundle before filling it.
     */
    Bundle bundle;
    /**
     * Stays false until the first onResume, which only sets it; every later onResume reloads the
     * detail.
     */
    private boolean isResume=false;
    /**
     * Both stay empty strings when the intent has no extras. order_type picks the request endpoint
     * and some button texts: "1" and "3" get special handling and every other value takes the
     * default path.
     */
    String demand_id ="";
    String order_type = "";
    /**
     * Set together in onSuccess code 0 and replaced on each reload; they are null until the first
     * detail reply has been parsed.
     */
    DemandOrderDetailBean.DemandBean demandBean;
    DemandOrderDetailBean.OrderBean orderBean;
    DemandOrderDetailBean.ContractBean contractBean;
    DemandOrderDetailBean demandOrderDetailBean;

    @Override
    public int getLayoutId() {
        return R.layout.order_detail1_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "订单详情");
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            demand_id = bundle.getString("demand_id");
            order_type = bundle.getString("order_type");
        }
        // Five placeholder beans, one per stage. The strip's length comes from this list, while
        // the highlighted stage comes from setIndex in onSuccess.
        setpViewList = new ArrayList<>();
        setpViewApt1 = new StepViewHorizontalApt(this, setpViewList);
        StepViewBean stepViewBean = new StepViewBean();
        setpViewList.add(stepViewBean);
        StepViewBean stepViewBean1 = new StepViewBean();
        setpViewList.add(stepViewBean1);
        StepViewBean stepViewBean2 = new StepViewBean();
        setpViewList.add(stepViewBean2);
        StepViewBean stepViewBean3 = new StepViewBean();
        setpViewList.add(stepViewBean3);
        StepViewBean stepViewBean4 = new StepViewBean();
        setpViewList.add(stepViewBean4);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        // The orientation is set on the same manager instance after it is attached, so the strip
        // still lays out horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(setpViewApt1);
        new HeaderUtil().onePushHeader(this, ptrFrameLayout, 1);
        // A refresh is allowed only when the content cannot scroll further up, as
        // checkContentCanBePulledDown decides.
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Waits 1500 ms before reloading. The header then closes right after the request
                // is sent, not when the reply arrives, and the loading view covers the wait for
                // the reply.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type "3" is handled here; every other type reloads as requestData does,
                        // which sends "1" to demand_hireSchedule1.
                        if (order_type.equals("3")){
                            showLoadingContent();
                            new OrderReg().pOrderOtherDetail(demand_id,UserManger.getUserInfo().getStore_id(),UserManger.getId(), OrderDemandDetails1Aty.this, 0);
                        }else{
                            showLoadingContent();
                            requestData();
                        }
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows initData and only flips the flag, so it makes no request. Later
        // resumes, such as returning from a screen this activity started, reload with the same
        // three-way choice as requestData so the stage shown stays current.
        if (!isResume){
            isResume = !isResume;
        }else{
            if (order_type.equals("3")){
                showLoadingContent();
                new OrderReg().pOrderOtherDetail(demand_id,UserManger.getUserInfo().getStore_id(),UserManger.getId(), OrderDemandDetails1Aty.this, 0);
            }else if (order_type.equals("1")){
                showLoadingContent();
                new OrderReg().demand_hireSchedule1(demand_id, UserManger.getUserInfo().getStore_id(), OrderDemandDetails1Aty.this, 0);
            }else{
                showLoadingContent();
                new OrderReg().pDemandOrderDetail(demand_id,UserManger.getUserInfo().getStore_id(), OrderDemandDetails1Aty.this, 0);
            }
        }
    }

    @Override
    public void requestData() {
        if (order_type.equals("3")){
            showLoadingContent();
            new OrderReg().pOrderOtherDetail(demand_id,UserManger.getUserInfo().getStore_id(),UserManger.getId(), OrderDemandDetails1Aty.this, 0);
        }else if (order_type.equals("1")){
            showLoadingContent();
            new OrderReg().demand_hireSchedule1(demand_id, UserManger.getUserInfo().getStore_id(), OrderDemandDetails1Aty.this, 0);
        }else{
            showLoadingContent();
            new OrderReg().pDemandOrderDetail(demand_id,UserManger.getUserInfo().getStore_id(), OrderDemandDetails1Aty.this, 0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                demandOrderDetailBean = AppJsonUtil.getObject(result, DemandOrderDetailBean.class);
                demandBean = demandOrderDetailBean.get_demand();
                orderBean = demandOrderDetailBean.get_order();
                contractBean = demandOrderDetailBean.get_contract();
                // Registered again on every load. Tapping any step in the strip, whatever its
                // position, opens the second detail screen with the same demand_id and order_type.
                setpViewApt1.setOnItemClickListener(new StepViewHorizontalApt.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        bundle = new Bundle();
                        bundle.putString("demand_id",demand_id+"");
                        bundle.putString("order_type",order_type+"");
                        startActivity(OrderDemandDetails2Aty.class,bundle);
                    }
                });
                tvTabHomeDemandOrderDetailBh.setText("需求编号:" + demandBean.getDemand_bh());
                tvTabHomeDemandOrderDetailOrderDesc.setText(demandBean.getDemand_sketch());
                tvTabHomeDemandOrderDetailOrderMoney.setText(demandBean.getPrice());
                tvOrderDesc.setText(demandBean.getDemand_needs());
                // Shows the bid count as demand_amount over total; for example, 2 and 5 display as
                // "2/5" after the label.
                tvTabHomeDemandHallDetailOrderTotalPerson.setText("招标：" + demandBean.getDemand_amount() + "/" + demandBean.getTotal());
                tvTabHomeDemandOrderDetailStatus.setText(orderBean.getDemand_type());
                tvTabHomeDemandOrderDetailOrderSchedule.setText(orderBean.getDemand_type());
                ivHeadIcon.setImageURI(demandBean.getDemand_portrait());
                tvTabHomeDemandOrderDetailDoctorName.setText(demandBean.getDemand_name());
                tvTabHomeDemandOrderDetailFinishTotal.setText("成交记录: " + demandBean.getDemand_count() + "笔");
                tvTabHomeDemandOrderDetailGoodRate.setText("好评率: " + demandBean.getAverage_value());
                // Stages are numbered from 1 while strip positions start at 0, so demand_schedule
                // 3 highlights index 2, the third of the five steps.
                setpViewApt1.setIndex(demandBean.getDemand_schedule() - 1);
                tvTabHomeDemandOrderDetailOrderTime.setText(demandBean.getKtimes() + "-" + demandBean.getJtimes());
                // 订单详细信息的渲染
                switch (orderBean.getOrder_apply()) {
                    case "1":
                        // For order_apply "1" only stage 1 sets up the talk buttons. The
                        // order_schedule switch below runs afterwards, so when order_schedule is
                        // "2" its texts and visibility overwrite these: the talk buttons are
                        // hidden and the waiting button is shown.
                        switch (demandBean.getDemand_schedule()) {
                            case 1:
                                tvTabHomeDemandOrderDetailDesc.setText("请于8小时内与雇主洽谈订单，否则订单将于8小时后失效");
                                btnTalkTrue.setVisibility(View.VISIBLE);
                                btnTalkFalse.setVisibility(View.VISIBLE);
                                btnOrderStepTalkSuccess.setVisibility(View.GONE);
                                btnTalkTrue.setText("洽谈成功");
                                btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                                btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                                btnTalkFalse.setText("洽谈失败");
                                btnTalkFalse.setBackgroundColor(getResources().getColor(R.color.lightOrange));
                                btnTalkFalse.setTextColor(getResources().getColor(R.color.white));
                                // Both buttons open the same dialog, with 0 for the success
                                // checklist and 1 for the failure reason.
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selContactUserDialog1(0);
                                    }
                                });
                                btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        selContactUserDialog1(1);
                                    }
                                });
                                break;
                        }
                        switch (orderBean.getOrder_schedule()) {
                            case "2":
                                tvTabHomeDemandOrderDetailDesc.setText("洽谈成功，请等待雇主选标");
                                btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                                btnTalkTrue.setVisibility(View.GONE);
                                btnTalkFalse.setVisibility(View.GONE);
                                btnOrderStepTalkSuccess.setText("洽谈成功，请等待雇主选标");
                                break;
                        }
                        break;
                    case "2":
                        switch (demandBean.getDemand_schedule()) {
                            case 2:
                                tvTabHomeDemandOrderDetailDesc.setText("雇主已选标，请发起合同");
                                btnOrderStepTalkSuccess.setVisibility(View.GONE);
                                btnTalkTrue.setVisibility(View.VISIBLE);
                                btnTalkFalse.setVisibility(View.GONE);
                                btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                                btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                                //在此判断是否是三方雇主，如果是，查看合同内容
                                if (order_type.equals("3")&&contractBean.getContract_id()!=null){
                                    tvTabHomeDemandOrderDetailDesc.setText("已有医生先发起合同，请签订合同");
                                    btnTalkTrue.setText("签订合同");
                                }else{
                                    btnTalkTrue.setText("发起合同");
                                }
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        bundle = new Bundle();
                                        bundle.putString("order_type",order_type);
                                        bundle.putString("demand_id",demand_id);
                                        bundle.putString("type","1");
                                        startActivity(OrderSendContractAty.class,bundle);
                                    }
                                });
                                break;
                            case 3:
                                tvTabHomeDemandOrderDetailDesc.setText("合同已发起，等待雇主签订合同");
                                btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                                btnTalkTrue.setVisibility(View.GONE);
                                btnTalkFalse.setVisibility(View.GONE);
                                if (order_type.equals("3")){
                                    btnOrderStepTalkSuccess.setText("等待三方签订合同");
                                }else{
                                    btnOrderStepTalkSuccess.setText("合同已发起，等待雇主签订合同");
                                }
                                break;
                            case 4:
                                tvTabHomeDemandOrderDetailDesc.setText("合同签订成功，开始工作");
                                btnTalkTrue.setVisibility(View.VISIBLE);
                                btnTalkFalse.setVisibility(View.VISIBLE);
                                btnOrderStepTalkSuccess.setVisibility(View.GONE);
                                btnTalkTrue.setText("申请收款");
                                btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                                btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                                btnTalkFalse.setText("申请云帆仲裁");
                                btnTalkFalse.setBackgroundColor(getResources().getColor(R.color.lightOrange));
                                btnTalkFalse.setTextColor(getResources().getColor(R.color.white));
                                // Sends the payment request with code 3. Its reply only shows a
                                // toast; the stage is not reloaded.
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        showLoadingDialog("");
                                        new OrderReg().pApplyRemittance(demand_id,UserManger.getUserInfo().getStore_id(),OrderDemandDetails1Aty.this, 3);
                                    }
                                });
                                // The dialog's submission uses code 4, and its reply also ends in
                                // a toast only.
                                btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                         selApplyZCDialog();
                                    }
                                });
                                break;
                            case 5:
                                tvTabHomeDemandOrderDetailDesc.setText("订单完成，对TA评价");
                                btnTalkTrue.setVisibility(View.VISIBLE);
                                btnTalkFalse.setVisibility(View.VISIBLE);
                                btnOrderStepTalkSuccess.setVisibility(View.GONE);
                                btnTalkTrue.setText("对Ta评价");
                                btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                                btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                                btnTalkFalse.setText("Ta的评价");
                                btnTalkFalse.setBackgroundColor(getResources().getColor(R.color.lightOrange));
                                btnTalkFalse.setTextColor(getResources().getColor(R.color.white));
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // getOrder_isEvaluate 0 opens the writing screen with both
                                        // beans, and 1 opens the evaluation list with class_type
                                        // "0"; any other value makes the click do nothing.
                                        if (demandBean.getOrder_isEvaluate() == 0) {
                                            bundle = new Bundle();
                                            bundle.putSerializable("orderBean", orderBean);
                                            bundle.putSerializable("demandBean", demandBean);
                                            bundle.putString("order_id", orderBean.getOrder_id());
                                            startActivity(WriteEvaluateAty.class, bundle);
                                        } else if (demandBean.getOrder_isEvaluate() == 1) {
                                            bundle = new Bundle();
                                            bundle.putString("demand_id", demand_id);
                                            bundle.putString("class_type", 0 + "");
                                            bundle.putString("order_id", orderBean.getOrder_id());
                                            startActivity(EvaluateMainAty.class, bundle);
                                        }
                                    }
                                });
                                // Opens the same list screen as the 1 case above, but with
                                // class_type "1" instead of "0".
                                btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        bundle = new Bundle();
                                        bundle.putString("demand_id", demand_id);
                                        bundle.putString("class_type", 1 + "");
                                        bundle.putString("order_id", orderBean.getOrder_id());
                                        startActivity(EvaluateMainAty.class, bundle);
                                    }
                                });
                                break;
                        }
                        break;
                    // order_apply "3" shows a fixed failure state with neither talk button
                    // visible, whatever the stage is.
                    case "3":
                        tvTabHomeDemandOrderDetailDesc.setText("已有人快您一步抢先投标成功");
                        btnTalkTrue.setVisibility(View.GONE);
                        btnTalkFalse.setVisibility(View.GONE);
                        btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                        btnOrderStepTalkSuccess.setText("投标失败");
                        break;
                }
                break;
            case 1:
                // Code 1 follows a confirmed talk success. It reloads with the same split as the
                // refresh handler and shows the loading dialog again before the request.
                showLoadingDialog("请稍候");
                if (order_type.equals("3")){
                    showLoadingDialog("");
                    new OrderReg().pOrderOtherDetail(demand_id,UserManger.getUserInfo().getStore_id(),UserManger.getId(), OrderDemandDetails1Aty.this, 0);
                }else{
                    showLoadingDialog("");
                    requestData();
                }
                // Returns instead of breaking, so code 1 is the only code that skips
                // super.onSuccess. Every other code reaches it, including 2, which has no case of
                // its own.
                return;
            case 3:
                showToast("成功提醒对方付款");
                break;
            case 4:
                showToast("申请仲裁发送成功");
                break;
            case 5:
                showToast("成功提醒");
                break;
        }
        super.onSuccess(result, call, response, what);
    }


    @OnClick({R.id.rl_tab_home_demand_order_detail_desc, R.id.rl_tab_home_demand_hall_detail_panel, R.id.ll_contact_user})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab_home_demand_order_detail_desc:
                bundle = new Bundle();
                bundle.putString("demand_id",demand_id+"");
                bundle.putString("order_type",order_type+"");
                startActivity(OrderDemandDetails2Aty.class,bundle);
                break;
            case R.id.rl_tab_home_demand_hall_detail_panel:
                bundle = new Bundle();
                String doctorzz = demandBean.getSeniority();
                String time = demandBean.getKtimes() + "-" + demandBean.getJtimes();
                String desc = demandBean.getDemand_needs();
                // Concatenating with "" turns a null value into the text "null" rather than
                // passing null; the image list is passed unchanged.
                bundle.putString("doctorzz", doctorzz + "");
                bundle.putString("time", time + "");
                bundle.putString("desc", desc + "");
                bundle.putStringArrayList("imgs", demandBean.getImg());
                startActivity(OrderDemandContentAty.class, bundle);
                break;
            case R.id.ll_contact_user:
                selContactUserDialog();
                break;
        }
    }

    /**
     * Offers two ways to reach the employer: a chat or a phone call. Touching outside the dialog
     * dismisses it.
     */
    private void selContactUserDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.order_demand_order_contact_user_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        TextView tvPhoneNum = (TextView) view.findViewById(R.id.tv_contact_phoneNum);
        // When no number is given, the phone label keeps its layout text.
        if (demandBean.getDemand_phone() != null) {
            tvPhoneNum.setText("雇主电话:" + demandBean.getDemand_phone());
        }
        view.findViewById(R.id.ll_send_isonline_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
                // Opens a RongIM private chat with ry_usid as the target and member_names as the
                // title.
                RongIM.getInstance().startPrivateChat(OrderDemandDetails1Aty.this,demandBean.getRy_usid(),demandBean.getMember_names());
            }
        });
        view.findViewById(R.id.ll_contact_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+demandBean.getDemand_phone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * position 0 builds the talk-success checklist (multi-select) and position 1 the failure
     * reason (single choice). The dialog cannot be closed by touching outside, only through
     * confirm or cancel.
     */
    private void selContactUserDialog1(final int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.order_demand_order_talk_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(false);
        TextView tvTalkTitle = (TextView) view.findViewById(R.id.tv_talk_title);
        final CheckBox cb1 = (CheckBox) view.findViewById(R.id.cb1);
        final CheckBox cb2 = (CheckBox) view.findViewById(R.id.cb2);
        final CheckBox cb3 = (CheckBox) view.findViewById(R.id.cb3);
        // cb1 is checked before the listener below is attached, so this preset fires no callback
        // and gives a default answer in both modes.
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
        view.findViewById(R.id.tv_talk_success_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Success sends one flag per box, "1" when checked and "" when not; for example,
                // cb1 and cb3 checked give "1", "", "1". order_type "1" uses
                // demand_hireJson_details1 and every other type uses pOrderTalkSuccess. Both use
                // code 1, so the reply triggers a reload.
                if (position == 0) {
                    String ressonx1 = "";
                    String ressonx2 = "";
                    String ressonx3 = "";
                    if (cb1.isChecked()) {
                        ressonx1 = "1";
                    }
                    if (cb2.isChecked()) {
                        ressonx2 = "1";
                    }
                    if (cb3.isChecked()) {
                        ressonx3 = "1";
                    }
                    showLoadingDialog("请稍候");
                    if (order_type.equals("1")){
                        new OrderReg().demand_hireJson_details1(demand_id, UserManger.getUserInfo().getStore_id(), ressonx1, ressonx2, ressonx3, OrderDemandDetails1Aty.this, 1);
                    }else{
                        new OrderReg().pOrderTalkSuccess(demand_id, UserManger.getUserInfo().getStore_id(), ressonx1, ressonx2, ressonx3, OrderDemandDetails1Aty.this, 1);
                    }
                } else if (position == 1) {
                    // Failure sends the number of the first checked box, "1" to "3", or "" when
                    // the user has unchecked all of them. Code 2 has no case in onSuccess, so the
                    // screen does not reload afterwards.
                    String resson = "";
                    if (cb1.isChecked()) {
                        resson = "1";
                    } else if (cb2.isChecked()) {
                        resson = "2";
                    } else if (cb3.isChecked()) {
                        resson = "3";
                    }
                    showLoadingDialog("请稍候");
                    new OrderReg().pOrderTalkFailed(demand_id, UserManger.getUserInfo().getStore_id(), resson, OrderDemandDetails1Aty.this, 2);
                }
                // The dialog closes once the request has started, in either mode.
                viewDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_talk_success_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
        // Makes the boxes act as radio buttons, but only in failure mode; in success mode the
        // listener changes nothing. For example, with cb1 checked, checking cb3 fires this with
        // isChecked true, which unchecks cb1 and cb2. The uncheck of cb1 fires again with false
        // and changes nothing, and cb2 and cb3 are already in the requested state, so they fire no
        // callback. Unchecking the one checked box is still allowed and leaves none checked.
        CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int cb = buttonView.getId();
                switch (cb) {
                    case R.id.cb1:
                        if (position == 1 && isChecked) {
                            cb1.setChecked(true);
                            cb2.setChecked(false);
                            cb3.setChecked(false);
                        }
                        break;
                    case R.id.cb2:
                        if (position == 1 && isChecked) {
                            cb1.setChecked(false);
                            cb2.setChecked(true);
                            cb3.setChecked(false);
                        }
                        break;
                    case R.id.cb3:
                        if (position == 1 && isChecked) {
                            cb1.setChecked(false);
                            cb2.setChecked(false);
                            cb3.setChecked(true);
                        }
                        break;
                }
            }
        };
        cb1.setOnCheckedChangeListener(checkedChangeListener);
        cb2.setOnCheckedChangeListener(checkedChangeListener);
        cb3.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Collects an arbitration reason. A reason that is empty after trimming keeps the dialog open
     * and shows a toast; otherwise the dialog closes and pApplyYMZC is sent with code 4, whose
     * reply shows a toast.
     */
    private void selApplyZCDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.order_demand_order_apply_zc_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        final EditText etZCContent = (EditText) view.findViewById(R.id.et_apply_zc_content);
        view.findViewById(R.id.tv_talk_success_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = etZCContent.getText().toString().trim();
                if (!TextUtils.isEmpty(content)){
                    viewDialog.dismiss();
                    showLoadingDialog("提交中");
                    new OrderReg().pApplyYMZC(demand_id,UserManger.getUserInfo().getStore_id(),content,OrderDemandDetails1Aty.this, 4);
                }else{
                    showToast("仲裁原因不能为空");
                }
            }
        });
        view.findViewById(R.id.tv_talk_success_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewDialog.dismiss();
            }
        });
    }

}
