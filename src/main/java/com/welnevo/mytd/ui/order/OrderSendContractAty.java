/*
 * Shows a contract form for one demand and fills it in stages driven by network replies. initData
 * reads type, demand_id and order_type from the intent. requestData fetches the contract template
 * under tag 0, and onSuccess then requests the order's contract and demand data (tag 1, or tag 3
 * when order_type is "3"). Once that data arrives, setContractType1 wires the views for the chosen
 * type. Date pickers fill startTime and finishTime, which the submit buttons check before sending
 * (tag 2, or tag 4 for order_type "3"). A submit reply shows the confirmation mark, toasts the
 * server message and closes the screen after a delay.
 */
package com.welnevo.mytd.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.bigkoo.pickerview.TimePickerView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.OrderContractContentBean;
import com.welnevo.mytd.bean.OrderContractOrderAllBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class OrderSendContractAty extends BaseAty {

    @Bind(R.id.tv_contract_content)
    TextView tvContractContent;
    @Bind(R.id.et_contract_desc)
    EditText etContractDesc;
    @Bind(R.id.tv_start_work_time)
    TextView tvStartWorkTime;
    @Bind(R.id.tv_finish_work_time)
    TextView tvFinishWorkTime;
    @Bind(R.id.btn_send_contract)
    Button btnSendContract;
    @Bind(R.id.btn_send_contract1)
    Button btnSendContract1;
    @Bind(R.id.tv_contract_hirePerson)
    TextView tvContractHirePerson;
    @Bind(R.id.tv_contract_hire_person_sureDate)
    TextView tvContractHirePersonSureDate;
    @Bind(R.id.tv_contract_servicePerson)
    TextView tvContractServicePerson;
    @Bind(R.id.tv_contract_service_person_sureDate)
    TextView tvContractServicePersonSureDate;
    @Bind(R.id.iv_contract_sure1)
    ImageView ivContractSure1;
    @Bind(R.id.iv_contract_sure2)
    ImageView ivContractSure2;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;

    /**
     * The picker is created in setContractType1. setWorkDay uses it, and only listeners registered
     * in setContractType1 call setWorkDay.
     */
    TimePickerView timePickerView;
    Bundle bundle;
    //依此来确定按钮显示和隐藏
    String type = "";
    //合同开始时间
    String startTime = "";
    //合同结束时间
    String finishTime = "";
    //需求编号
    String demandID;
    //医生姓名
    String doctorName;
    /**
     * order_type defaults to empty so that the equals("3") checks have a value when the intent
     * carries none. The value "3" selects the pOrderOtherAll and pSubmitOtherContent requests; any
     * other value selects the standard ones.
     */
    String order_type = "";

    /**
     * These three beans stay null until the tag 1 or tag 3 reply arrives. setContractType1 reads
     * demandBean in every branch and contractBean for types 2 and 3, so it must run only after
     * they are set.
     */
    OrderContractOrderAllBean allBean;
    OrderContractOrderAllBean.ContractBean contractBean;
    OrderContractOrderAllBean.DemandBean demandBean;

    @Override
    public int getLayoutId() {
        return R.layout.order_demand_contract_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "发起合同");
        // With no extras, type stays empty and demandID stays null, and setContractType1 then
        // matches none of its type branches.
        if (getIntent().getExtras() != null) {
            // The value is copied only when present, so order_type never becomes null here.
            if (getIntent().getStringExtra("order_type") != null) {
                order_type = getIntent().getStringExtra("order_type");
            }
            bundle = getIntent().getExtras();
            type = bundle.getString("type");
            demandID = bundle.getString("demand_id");
            Logger.i("demand_id=" + demandID + "order_type=" + order_type);
        }
    }

    @Override
    public void requestData() {
        showLoadingContent();
        // Tag 0 asks for the contract template of the user's store. Case 0 of onSuccess renders it
        // and chains the order-data request.
        new OrderReg().pContractContent(UserManger.getUserInfo().getStore_id(), this, 0);

    }

    private void setContractType1() {
        // A single listener serves the two date fields and the send button, and it dispatches on
        // the view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_start_work_time:
                        setWorkDay(0);
                        break;
                    case R.id.tv_finish_work_time:
                        setWorkDay(1);
                        break;
                    case R.id.btn_send_contract:
                        String contractCont = etContractDesc.getText().toString().trim();
                        // The checks run in the order start, finish, content, and only the first
                        // missing item is reported.
                        if (TextUtils.isEmpty(startTime)) {
                            showToast("合同开始时间不能为空");
                        } else if (TextUtils.isEmpty(finishTime)) {
                            showToast("合同结束时间不能为空");
                        } else if (TextUtils.isEmpty(contractCont)) {
                            showToast("合同内容不能为空");
                        } else {
                            /**
                             * @param demandid 需求id
                             * @param storeid  店面id
                             * @param start    开始时间
                             * @param end      结束时间
                             * @param content  合同文本内容
                             * @param contract_sign_time 合同签合时间
                             * @param doctorName 医生姓名
                             */
                            doctorName = demandBean.getMember_names();
                            showLoadingDialog("请稍候");
                            // Order type "3" submits through pSubmitOtherContent with tag 4; all
                            // other types use pSubmitContent with tag 2. Both pass today's date in
                            // yyyy-MM-dd form as the signing time.
                            if (order_type.equals("3")) {
                                new OrderReg().pSubmitOtherContent(demandID,
                                        UserManger.getUserInfo().getStore_id(),
                                        startTime, finishTime, contractCont,
                                        DateTool.getformatDate("yyyy-MM-dd"), doctorName,
                                        OrderSendContractAty.this, 4);
                            } else {
                                new OrderReg().pSubmitContent(demandID,
                                        UserManger.getUserInfo().getStore_id(),
                                        startTime, finishTime, contractCont,
                                        DateTool.getformatDate("yyyy-MM-dd"), doctorName,
                                        OrderSendContractAty.this, 2);
                            }
                        }
                        break;
                }
            }
        };
        tvStartWorkTime.setOnClickListener(onClickListener);
        tvFinishWorkTime.setOnClickListener(onClickListener);
        btnSendContract.setOnClickListener(onClickListener);


        // YEAR_MONTH_DAY limits the picker to whole dates, and the start and finish fields share
        // this one picker.
        timePickerView = new TimePickerView(OrderSendContractAty.this, TimePickerView.Type.YEAR_MONTH_DAY);

        /**
         * 1 :  初始化State
         * 2 :  修改State 允许合同重新约时间
         * 3 :  查询State  合同详情
         */
        if (type.equals("1")) {
            // A new contract shows today's date on both confirmation lines.
            tvContractHirePersonSureDate.setText(DateTool.getformatDate("yyyy年MM月dd日"));
            tvContractServicePersonSureDate.setText(DateTool.getformatDate("yyyy年MM月dd日"));

        } else if (type.equals("2")) {
            /*修改状态显示*/
            ivContractSure1.setVisibility(View.VISIBLE);
            etContractDesc.setText(contractBean.getContract_content());
            // Clearing the key listener and disabling the field keeps the stored contract text
            // read-only.
            etContractDesc.setKeyListener(null);
            etContractDesc.setEnabled(false);
            // The old dates go in as hints, not text, so startTime and finishTime stay empty. The
            // resend check therefore forces both dates to be picked again.
            tvStartWorkTime.setHint(DateTool.timestampToStrTime(contractBean.getContract_time(), "yyyy年MM月dd日"));
            tvFinishWorkTime.setHint(DateTool.timestampToStrTime(contractBean.getContract_time1(), "yyyy年MM月dd日"));
            // The hire side shows its stored agreement timestamp, while the service side shows
            // today's date.
            tvContractHirePersonSureDate.setText(DateTool.timestampToStrTime(contractBean.getAscertain_agree1(), "yyyy年MM月dd日"));
            tvContractServicePersonSureDate.setText(DateTool.getformatDate("yyyy年MM月dd日"));
            if (order_type.equals("3")) {
                btnSendContract.setVisibility(View.GONE);
                btnSendContract1.setVisibility(View.GONE);
            } else {
                btnSendContract.setText("再约时间");
                // This replaces the listener set above. In this mode the first press opens the
                // start-date picker, swaps in the second button and scrolls the form back to the
                // top.
                btnSendContract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setWorkDay(0);
                        btnSendContract.setVisibility(View.GONE);
                        btnSendContract1.setVisibility(View.VISIBLE);
                        scrollView.smoothScrollTo(0, 0);
                    }
                });
                // The resend keeps the locked contract text and always uses pSubmitContent with
                // tag 2, because this branch runs only when order_type is not "3".
                btnSendContract1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the dates are checked here, because the content was filled from the
                        // stored contract.
                        if (TextUtils.isEmpty(startTime)) {
                            showToast("合同开始时间不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(finishTime)) {
                            showToast("合同结束时间不能为空");
                            return;
                        }
                        new OrderReg().pSubmitContent(demandID,
                                UserManger.getUserInfo().getStore_id(),
                                startTime, finishTime, etContractDesc.getText().toString().trim(),
                                DateTool.getformatDate("yyyy-MM-dd"), demandBean.getMember_names(),
                                OrderSendContractAty.this, 2);
                    }
                });
            }
        } else if (type.equals("3")) {
            // Query mode puts the stored dates in as real text and shows both confirmation marks.
            tvStartWorkTime.setText(DateTool.timestampToStrTime(contractBean.getContract_time(), "yyyy年MM月dd日"));
            tvFinishWorkTime.setText(DateTool.timestampToStrTime(contractBean.getContract_time1(), "yyyy年MM月dd日"));
            tvContractHirePersonSureDate.setText(DateTool.timestampToStrTime(contractBean.getAscertain_agree1(), "yyyy年MM月dd日"));
            tvContractServicePersonSureDate.setText(DateTool.timestampToStrTime(contractBean.getAscertain_agree2(), "yyyy年MM月dd日"));
            ivContractSure1.setVisibility(View.VISIBLE);
            ivContractSure2.setVisibility(View.VISIBLE);
            etContractDesc.setText(contractBean.getContract_content());
            etContractDesc.setKeyListener(null);
            etContractDesc.setEnabled(false);
            // Only the first button is hidden, so btnSendContract1 keeps the visibility it already
            // has.
            btnSendContract.setVisibility(View.GONE);
        }
        // This line runs for every type, so demandBean must already be loaded.
        tvContractServicePerson.setText("" + demandBean.getMember_truename());

    }


    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        // The switch dispatches on the tag passed with each request: 0 is the template, 1 and 3
        // are order data, and 2 and 4 are submit replies.
        switch (what) {
            case 0:
                OrderContractContentBean contractContentBean = AppJsonUtil.getObject(result, OrderContractContentBean.class);
                // Html.fromHtml renders the template's markup as styled text in the TextView.
                tvContractContent.setText(Html.fromHtml(contractContentBean.getDoc_content()));
                // The template arrives first, so the order-data request is chained from here and
                // setContractType1 always runs after the template is shown.
                if (order_type.equals("3")) {
                    new OrderReg().pOrderOtherAll(demandID, this, 3);
                } else {
                    Logger.i("执行1方法" + UserManger.getUserInfo().getStore_id() + "--------" + demandID);
                    new OrderReg().pOrderAll(UserManger.getUserInfo().getStore_id(), demandID, this, 1);
                }
                break;
            case 1:
                Logger.i("result=================" + result);
                // Cases 1 and 3 parse the same bean shape, so both endpoints feed setContractType1
                // in the same way.
                allBean = AppJsonUtil.getObject(result, OrderContractOrderAllBean.class);
                contractBean = allBean.get_contract();
                demandBean = allBean.get_demand();
                setContractType1();
                break;
            case 2:
                // The first confirmation mark is shown, and finish is posted 500 ms later, so the
                // screen stays visible briefly while the toast appears. Case 4 waits 2000 ms
                // instead.
                ivContractSure1.setVisibility(View.VISIBLE);
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
                break;
            case 3:
                allBean = AppJsonUtil.getObject(result, OrderContractOrderAllBean.class);
                contractBean = allBean.get_contract();
                demandBean = allBean.get_demand();
                setContractType1();
                break;
            case 4:
                ivContractSure1.setVisibility(View.VISIBLE);
                showToast(AppJsonUtil.getResultInfo(result).getMessage());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);
                break;
        }
        // The base handler runs after every tag, including tags that no case matches.
        super.onSuccess(result, call, response, what);
    }

    /**
     * what 0开始时间  1结束时间
     */
    private void setWorkDay(final int what) {

        // Each opening resets the picker to today rather than to the last date chosen.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.show();
        // The listener is replaced on every call, so the captured what decides which field the
        // next selection fills: 0 fills start, 1 fills finish.
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                System.out.println("data==" + DateTool.getDateTime(date, "yyyy年MM月dd日"));
                if (what == 0) {
                    // The stored value uses yyyy-MM-dd for the request, while the label shows the
                    // yyyy年MM月dd日 form of the same date.
                    startTime = DateTool.getDateTime(date, "yyyy-MM-dd");
                    tvStartWorkTime.setText(DateTool.getDateTime(date, "yyyy年MM月dd日"));
                } else if (what == 1) {
                    finishTime = DateTool.getDateTime(date, "yyyy-MM-dd");
                    tvFinishWorkTime.setText(DateTool.getDateTime(date, "yyyy年MM月dd日"));
                }
            }
        });
    }
}
