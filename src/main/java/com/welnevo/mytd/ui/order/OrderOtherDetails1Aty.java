/*
 * Shows one demand order to the store that bid on it and lets the store move the order along.
 * initData prepares a five-step horizontal progress list, and onResume or onActivityResult asks
 * OrderReg for the order detail, passing this activity and a what code that onSuccess switches on.
 * For code 0, onSuccess parses the reply into the demand, order and contract beans held in fields,
 * fills the text views, sets the step index, and chooses which action buttons show and what they
 * do from order_apply and demand_schedule. Those buttons and onClick open other order screens
 * through the one shared bundle, or send follow-up requests (talk result, remittance, arbitration)
 * under codes 1 to 4. Handlers that read demandBean depend on a code 0 reply having been handled
 * first.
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
import com.welnevo.mytd.util.UserManger;
import com.welnevo.mytd.view.ViewDialog;
import com.orhanobut.logger.Logger;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderOtherDetails1Aty extends BaseActivity {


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

    /**
     * Five StepViewBean items, one per order stage, that carry no data of their own; the adapter
     * receives the current stage only through setIndex in onSuccess.
     */
    List<StepViewBean> setpViewList;
    StepViewHorizontalApt setpViewApt1;
    @Bind(R.id.tv_order_desc)
    TextView tvOrderDesc;
    /**
     * The whole parsed detail reply and its parts. Each code 0 reply replaces them, and the
     * listeners created in onSuccess read demandBean and orderBean only when clicked, so they see
     * the latest reply.
     */
    DemandOrderDetailBean demandOrderDetailBean;
    DemandOrderDetailBean.OrderBean orderBean;
    DemandOrderDetailBean.DemandBean demandBean;
    DemandOrderDetailBean.ContractBean contractBean;
    /**
     * The launching intent's extras, reused as the argument bundle for every screen this activity
     * opens. Keys put for one screen (doctorzz, order_id, class_type and others) stay in it and
     * are passed on to whichever screen is opened next.
     */
    Bundle bundle;
    /**
     * Id of the demand whose order is shown; every OrderReg request and every child screen
     * receives it.
     */
    String demand_id;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;

    /**
     * This layout must contain every id bound in the ViewBinder, since each of those bindings is
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.order_detail1_aty;
    }

    /**
     * Does only the setup that needs no server data (title, demand id, empty progress row); the
     * details themselves are filled in later by onSuccess.
     */
    @Override
    public void initData() {
        //设置toolBar
        initToolbar(toolbar, "订单详情");

        // bundle and demand_id are assigned only when the intent has extras; the requests and
        // child screens below use both.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            demand_id = bundle.getString("demand_id");
            Logger.i("demand_id=" + demand_id);
        }

        // All five items are added to the list before setAdapter runs at the end of this method.
        setpViewList = new ArrayList<>();
        setpViewApt1 = new StepViewHorizontalApt(this, setpViewList);


        StepViewBean b1 = new StepViewBean();
        setpViewList.add(b1);
        StepViewBean b2 = new StepViewBean();
        setpViewList.add(b2);
        StepViewBean b3 = new StepViewBean();
        setpViewList.add(b3);
        StepViewBean b4 = new StepViewBean();
        setpViewList.add(b4);

        StepViewBean b5 = new StepViewBean();
        setpViewList.add(b5);

        // Horizontal orientation lays the five steps side by side in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(false);

        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(setpViewApt1);

    }

    /**
     * Reloads the detail every time the screen comes to the foreground, including the first start
     * and returns from the child screens it opens, so a stage change made there shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingContent();
        // What code 0 routes the reply to the parsing branch of onSuccess. getUserInfo() must be
        // non-null here, since its store id is read directly.
        new OrderReg().pDemandOrderDetail(demand_id, UserManger.getUserInfo().getStore_id(), this, 0);
    }

    /**
     * Calls a different endpoint, pOrderOtherDetail, which also sends the user id, but it uses the
     * same what code 0, so its reply is parsed as a DemandOrderDetailBean exactly like the one
     * from pDemandOrderDetail.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        new OrderReg().pOrderOtherDetail(demand_id, UserManger.getUserInfo().getStore_id(), UserManger.getId(), this, 0);
    }

    /**
     * Reloads the detail for any request code and result code, including a cancelled child screen.
     * When Android returns to this activity, onResume also runs after this method, so both make
     * the same request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        showLoadingContent();
        new OrderReg().pDemandOrderDetail(demand_id, UserManger.getUserInfo().getStore_id(), this, 0);
    }

    /**
     * Receives clicks from the three views wired in the ViewBinder and switches on the view id to
     * pick the action. The description row only needs demand_id; the panel and the contact row
     * read demandBean, so they need a code 0 reply first.
     */
    @Override
    @OnClick({R.id.rl_tab_home_demand_order_detail_desc, R.id.rl_tab_home_demand_hall_detail_panel, R.id.ll_contact_user})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tab_home_demand_order_detail_desc:
                bundle.putString("demand_id", demand_id);
                startActivity(OrderDemandDetails2Aty.class, bundle);
                break;
            case R.id.rl_tab_home_demand_hall_detail_panel:
                // Copies the doctor qualification, a start-end time (ktimes 09:00 and jtimes 18:00
                // give 09:00-18:00) and the needs text into the bundle. The empty-string prefix
                // turns a null value into the text "null" instead of storing null.
                String doctorZZ = demandBean.getSeniority();
                String time = demandBean.getKtimes() + "-" + demandBean.getJtimes();
                String desc = demandBean.getDemand_needs();
                bundle.putString("doctorzz", "" + doctorZZ);
                bundle.putString("time", "" + time);
                bundle.putString("desc", "" + desc);
                startActivity(OrderDemandContentAty.class, bundle);
                break;
            case R.id.ll_contact_user:
                selContactUserDialog();
                break;
        }
    }

    /**
     * Dispatches on the what code given with each OrderReg request: 0 is the detail load, 1 a talk
     * success, 3 a remittance request, 4 an arbitration request, 5 a reminder. Codes with no case
     * here, such as 2 from a failed talk, reach only the base class handler at the end.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://订单详情
                // demandBean and orderBean are used below without null checks, so the reply JSON
                // must contain both the demand part and the order part.
                demandOrderDetailBean = AppJsonUtil.getObject(result, DemandOrderDetailBean.class);
                demandBean = demandOrderDetailBean.get_demand();
                orderBean = demandOrderDetailBean.get_order();
                contractBean = demandOrderDetailBean.get_contract();
                // A click on any stage in the progress row opens the demand details, whatever its
                // position; each reload sets a new listener in place of the old one.
                setpViewApt1.setOnItemClickListener(new StepViewHorizontalApt.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        bundle.putString("demand_id", demand_id);
                        startActivity(OrderDemandDetails2Aty.class, bundle);
                    }
                });
                tvTabHomeDemandOrderDetailBh.setText("需求编号:" + demandBean.getDemand_bh());
                tvTabHomeDemandOrderDetailOrderDesc.setText(demandBean.getDemand_sketch());
                tvTabHomeDemandOrderDetailOrderMoney.setText(demandBean.getPrice());
                tvOrderDesc.setText(demandBean.getDemand_needs());
                // Shows the bid count as demand_amount over total, e.g. 2 and 5 give 2/5.
                tvTabHomeDemandHallDetailOrderTotalPerson.setText("招标：" + demandBean.getDemand_amount() + "/" + demandBean.getTotal());
                //订单状态
                tvTabHomeDemandOrderDetailStatus.setText(orderBean.getDemand_type());
                //订单进程
                tvTabHomeDemandOrderDetailOrderSchedule.setText(orderBean.getDemand_type());
                //雇主信息
                ivHeadIcon.setImageURI(demandBean.getDemand_portrait());
                tvTabHomeDemandOrderDetailDoctorName.setText(demandBean.getDemand_name());
                tvTabHomeDemandOrderDetailFinishTotal.setText("成交记录: " + demandBean.getDemand_count() + "笔");
                tvTabHomeDemandOrderDetailGoodRate.setText("好评率: " + demandBean.getAverage_value());
                //step
                setpViewApt1.setIndex(demandBean.getDemand_schedule() - 1);
                tvTabHomeDemandOrderDetailOrderTime.setText(demandBean.getKtimes() + "-" + demandBean.getJtimes());

                // order_apply sets the state from the bidder's side: 1 covers the talk stage
                // before the employer picks a bid, 2 applies once this bid was chosen, and 3 means
                // another bid won. setOnClickListener replaces any listener from an earlier reply.
                // A combination that matches no case leaves the buttons as the layout or the
                // previous reply left them.
                switch (orderBean.getOrder_apply()) {

                    case "1":
                        // Schedule 1 is the talk stage: both talk buttons show, and each opens the
                        // talk dialog, in success mode (0) or failure mode (1).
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
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //洽谈成功
                                        selContactUserDialog1(0);
                                    }
                                });
                                btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //洽谈失败
                                        selContactUserDialog1(1);
                                    }
                                });
                                // Returns instead of breaking, so in this state the base class
                                // onSuccess at the end of the method is not called.
                                return;
                            default:
                                // At later schedules only order_schedule 2 (talk succeeded)
                                // changes the view, replacing the two buttons with the single
                                // message button.
                                switch (orderBean.getOrder_schedule()) {
                                    case "2"://洽谈成功
                                        tvTabHomeDemandOrderDetailDesc.setText("洽谈成功，请等待雇主选标");
                                        btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                                        btnTalkTrue.setVisibility(View.GONE);
                                        btnTalkFalse.setVisibility(View.GONE);
                                        btnOrderStepTalkSuccess.setText("洽谈成功，请等待雇主选标");
                                        break;
                                    default:
                                        break;

                                }
                        }
                        break;
                    case "2":
                        switch (demandBean.getDemand_schedule()) {
                            // Schedule 5, order finished: the left button writes or views this
                            // side's evaluation, and the right one shows the other party's
                            // evaluation.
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
                                // Order_isEvaluate 0 opens the evaluation form with both beans
                                // serialized into the bundle; 1 opens the evaluation list with
                                // class_type 0; any other value does nothing. The check runs at
                                // click time, so it uses the latest reply.
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //对Ta评价
                                        if (demandBean.getOrder_isEvaluate() == 0) {
                                            bundle.putSerializable("orderBean", orderBean);
                                            bundle.putSerializable("demandBean", demandBean);
                                            bundle.putString("order_id", orderBean.getOrder_id());
                                            startActivity(WriteEvaluateAty.class, bundle);
                                        } else if (demandBean.getOrder_isEvaluate() == 1) {
                                            bundle.putString("demand_id", demand_id);
                                            bundle.putString("class_type", "0");
                                            bundle.putString("order_id", orderBean.getOrder_id());
                                            startActivity(EvaluateMainAty.class, bundle);
                                        }
                                    }
                                });
                                btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //Ta的评价
                                        bundle.putString("demand_id", demand_id);
                                        // class_type 1 asks EvaluateMainAty for the other party's
                                        // evaluation, where the left button sends 0. Both buttons
                                        // share the one bundle, so the value from the last click
                                        // is the one passed.
                                        bundle.putString("class_type", "1");
                                        startActivity(EvaluateMainAty.class, bundle);
                                    }
                                });
                                break;
                            // Schedule 4, contract signed: the left button requests payment (what
                            // 3), and the right one opens the arbitration dialog (what 4).
                            case 4:
                                tvTabHomeDemandOrderDetailDesc.setText("合同签订成功，开始工作");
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
                                        // Sent straight away with no confirmation; the reply only
                                        // shows a toast in onSuccess and does not reload the
                                        // detail.
                                        new OrderReg().pApplyRemittance(demand_id, UserManger.getUserInfo().getStore_id(), OrderOtherDetails1Aty.this, 3);
                                    }
                                });
                                btnTalkFalse.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //申请鸣医通仲裁
                                        selApplyZCDialog();
                                    }
                                });
                                break;
                            // Schedule 3: the order waits for the employer to sign, so only the
                            // message button shows.
                            case 3:
                                tvTabHomeDemandOrderDetailDesc.setText("合同已发起，等待雇主签订合同");
                                btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                                btnTalkTrue.setVisibility(View.GONE);
                                btnTalkFalse.setVisibility(View.GONE);
                                btnOrderStepTalkSuccess.setText("合同已发起，等待雇主签订合同");
                                break;
                            // Schedule 2: the employer chose this bid, so only the left button
                            // shows, and it opens the contract screen. btnTalkFalse is set to GONE
                            // explicitly because an earlier reply may have made it visible.
                            case 2:
                                tvTabHomeDemandOrderDetailDesc.setText("雇主已选标，请发起合同");
                                btnOrderStepTalkSuccess.setVisibility(View.GONE);
                                btnTalkTrue.setVisibility(View.VISIBLE);
                                btnTalkFalse.setVisibility(View.GONE);
                                btnTalkTrue.setText("发起合同");
                                btnTalkTrue.setTextColor(getResources().getColor(R.color.white));
                                btnTalkTrue.setBackgroundColor(getResources().getColor(R.color.orderSelectedColor));
                                btnTalkTrue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        bundle.putString("demand_id", demand_id);
                                        // Passes type 1 to OrderSendContractAty along with the
                                        // demand id.
                                        bundle.putString("type", "1");
                                        startActivity(OrderSendContractAty.class, bundle);
                                    }
                                });
                                break;
                        }
                        break;
                    // Another bid won: the buttons are replaced by a bid-failed message, whatever
                    // demand_schedule holds.
                    case "3":
                        tvTabHomeDemandOrderDetailDesc.setText("已有人快您一步抢先投标成功");
                        btnTalkTrue.setVisibility(View.GONE);
                        btnTalkFalse.setVisibility(View.GONE);
                        btnOrderStepTalkSuccess.setVisibility(View.VISIBLE);
                        btnOrderStepTalkSuccess.setText("投标失败");
                        break;
                }

                break;

            // Talk success acknowledged: reloads the detail with code 0 so the buttons move on to
            // the next state, then returns, which skips the base class handler for this code.
            case 1://洽谈成功
                showLoadingDialog("请稍候");
                new OrderReg().pDemandOrderDetail(demand_id, UserManger.getUserInfo().getStore_id(), this, 0);
                showToast("洽谈请求成功");
                return;

            // Codes 3 to 5 only report success. The screen is not reloaded, so the stage shown
            // stays until the next onResume or onActivityResult.
            case 3:
                showToast("成功提醒对方付款");
                Logger.i("申请收款");
                break;
            case 4:
                Logger.i("申请仲裁");
                showToast("申请仲裁发送成功");
                break;
            case 5:
                Logger.i("提醒雇主签订合同");
                showToast("成功提醒");
                break;

        }

        // Reached by every code except 1 and the schedule-1 talk state, both of which return
        // earlier.
        super.onSuccess(result, call, response, what);
    }

    /**
     * 联系雇主弹窗
     */
    private void selContactUserDialog() {
        // Offers chat or a phone call with the employer. It reads demandBean, so it needs a loaded
        // detail. Touching outside dismisses it, and both actions dismiss it before they start.
        final View view = LayoutInflater.from(this).inflate(R.layout.order_demand_order_contact_user_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        TextView tvPhoneNum = (TextView) view.findViewById(R.id.tv_contact_phoneNum);

        // Without a phone number the label keeps the text from the layout.
        if (demandBean.getDemand_phone() != null) {
            tvPhoneNum.setText("雇主电话:" + demandBean.getDemand_phone());
        }
        //即时聊天
        view.findViewById(R.id.ll_send_isonline_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
                // Opens a RongIM private chat with the employer's ry_usid as the target id and
                // member_names as the title.
                RongIM.getInstance().startPrivateChat(OrderOtherDetails1Aty.this, demandBean.getRy_usid(), demandBean.getMember_names());
            }
        });

        //现在通话
        view.findViewById(R.id.ll_contact_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewDialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed and the user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + demandBean.getDemand_phone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            }
        });

    }

    /**
     * 洽谈结果弹窗
     * position:0成功1失败
     */
    private void selContactUserDialog1(final int position) {
        // One dialog layout serves both outcomes: position 0 labels the three boxes as
        // confirmations (multi-select), and position 1 labels them as failure reasons
        // (single-select). Only its two buttons close it, since outside touches are ignored.
        final View view = LayoutInflater.from(this).inflate(R.layout.order_demand_order_talk_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(false);
        TextView tvTalkTitle = (TextView) view.findViewById(R.id.tv_talk_title);
        final CheckBox cb1 = (CheckBox) view.findViewById(R.id.cb1);
        final CheckBox cb2 = (CheckBox) view.findViewById(R.id.cb2);
        final CheckBox cb3 = (CheckBox) view.findViewById(R.id.cb3);
        // cb1 starts checked in both modes. This happens before the change listener is attached,
        // so it triggers no exclusion logic.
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
            public void onClick(View v) {
                //确定
                if (position == 0) {
                    //洽谈成功
                    String ressonx1 = "";
                    String ressonx2 = "";
                    String ressonx3 = "";
                    // Each checked box sends 1 and each unchecked box an empty string, e.g. cb1
                    // and cb3 checked give 1, empty, 1. The reply comes back under what 1.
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
                    new OrderReg().pOrderTalkSuccess(demand_id, UserManger.getUserInfo().getStore_id(), ressonx1, ressonx2, ressonx3, OrderOtherDetails1Aty.this, 1);
                } else if (position == 1) {
                    //洽谈失败
                    String resson = "";
                    // The first checked box gives reason code 1, 2 or 3, and the listener below
                    // keeps at most one box checked. If the user unchecks every box, an empty
                    // reason is sent. The reply comes back under what 2.
                    if (cb1.isChecked()) {
                        resson = "1";
                    } else if (cb2.isChecked()) {
                        resson = "2";
                    } else if (cb3.isChecked()) {
                        resson = "3";
                    }
                    showLoadingDialog("请稍候");
                    new OrderReg().pOrderTalkFailed(demand_id, UserManger.getUserInfo().getStore_id(), resson, OrderOtherDetails1Aty.this, 2);
                }
                // Dismisses after sending in both modes; the request goes out however many boxes
                // are checked.
                viewDialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_talk_success_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                viewDialog.dismiss();
            }
        });

        /**
         * 失败原因时三个选项互斥
         */
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // In failure mode, checking a box unchecks the other two. The nested
                // setChecked(false) calls fire this listener again with isChecked false, which
                // does nothing, so the calls do not loop. In success mode the listener never
                // changes anything.
                int cbId = buttonView.getId();
                switch (cbId) {
                    case R.id.cb1:
                        if (position == 1) {
                            if (isChecked) {
                                cb1.setChecked(true);
                                cb2.setChecked(false);
                                cb3.setChecked(false);
                            }
                        }
                        break;
                    case R.id.cb2:
                        if (position == 1) {
                            if (isChecked) {
                                cb1.setChecked(false);
                                cb2.setChecked(true);
                                cb3.setChecked(false);
                            }
                        }
                        break;
                    case R.id.cb3:
                        if (position == 1) {
                            if (isChecked) {
                                cb1.setChecked(false);
                                cb2.setChecked(false);
                                cb3.setChecked(true);
                            }
                        }
                        break;
                }
            }
        };
        // The same listener goes on all three boxes and tells them apart by view id.
        cb1.setOnCheckedChangeListener(onCheckedChangeListener);
        cb2.setOnCheckedChangeListener(onCheckedChangeListener);
        cb3.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    //申请仲裁
    private void selApplyZCDialog() {
        // Arbitration dialog: touching outside dismisses it without sending anything.
        final View view = LayoutInflater.from(this).inflate(R.layout.order_demand_order_apply_zc_dialog, null);
        final ViewDialog viewDialog = new ViewDialog(this, 0, 0, view, R.style.DialogTheme);
        viewDialog.setCanceledOnTouchOutside(true);
        viewDialog.show();
        final EditText etZCContent = (EditText) view.findViewById(R.id.et_apply_zc_content);
        view.findViewById(R.id.tv_talk_success_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                String content = etZCContent.getText().toString().trim();
                // The trimmed reason must be non-empty. Otherwise a toast is shown and the dialog
                // stays open for editing; a reason made only of spaces counts as empty.
                if (!TextUtils.isEmpty(content)) {
                    viewDialog.dismiss();
                    showLoadingDialog("提交中");
                    // The reply comes back under what 4, which only shows a toast.
                    new OrderReg().pApplyYMZC(demand_id, UserManger.getUserInfo().getStore_id(), content, OrderOtherDetails1Aty.this, 4);
                } else {
                    showToast("仲裁原因不能为空");
                }

            }
        });
        view.findViewById(R.id.tv_talk_success_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                viewDialog.dismiss();
            }
        });

    }

}
