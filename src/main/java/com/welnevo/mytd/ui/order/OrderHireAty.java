/*
 * Shows a store's hire orders in a list with four status tabs, and refetches them on tab taps, on
 * pull-to-refresh and on each return to the screen. The field type holds the selected tab code,
 * "0" to "3". refreshOrderList highlights that tab and calls pHireOrder with the same code as both
 * the status and the request number. Replies arrive in onSuccess, which parses only the reply
 * whose number matches type, and upData refills the list the adapter was built on. initData must
 * have run before a reply is handled, because it creates that list and adapter.
 */
package com.welnevo.mytd.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.OrderHireApt;
import com.welnevo.mytd.bean.HireOrderBean;
import com.welnevo.mytd.http.TabHomeReg;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderHireAty extends BaseActivity {


    @Bind(R.id.iv_order_back)
    ImageView ivOrderBack;
    @Bind(R.id.tv_order_demandAll)
    TextView tvOrderDemandAll;
    @Bind(R.id.tv_order_demandUnderWay)
    TextView tvOrderDemandUnderWay;
    @Bind(R.id.tv_order_demandFinish)
    TextView tvOrderDemandFinish;
    @Bind(R.id.tv_order_demandFailure)
    TextView tvOrderDemandFailure;
    @Bind(R.id.iv_order_divider1)
    ImageView ivOrderDivider1;
    @Bind(R.id.iv_order_divider2)
    ImageView ivOrderDivider2;
    @Bind(R.id.iv_order_divider3)
    ImageView ivOrderDivider3;
    @Bind(R.id.iv_order_divider4)
    ImageView ivOrderDivider4;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;
    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;
    @Bind(R.id.iv_empty_view)
    ImageView ivEmptyView;
    HireOrderBean hireOrderBean;
    List<HireOrderBean.OrderBean> hireOrderBeanList;
    OrderHireApt orderHireApt;
    /**
     * Selected tab code, compared as text with the numeric request code in onSuccess; it defaults
     * to "0", the All tab, matching the first request.
     */
    private String type = "0";
    /**
     * Stays false until the first onResume, which only sets it, so the initial load comes from
     * requestData alone and later resumes trigger a reload.
     */
    private boolean isResume;

    @Override
    public int getLayoutId() {
        return R.layout.order_hire_aty;
    }

    @Override
    public void initData() {
        // The list is created once and only refilled in place by upData, so the adapter built on
        // it sees each new result without being replaced.
        hireOrderBeanList = new ArrayList<>();
        orderHireApt = new OrderHireApt(OrderHireAty.this, hireOrderBeanList, R.layout.order_demand_item);

        llvListView.setAdapter(orderHireApt);

        llvListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The detail screen gets the demand id plus fixed type and order_type values of
                // "1".
                bundle.putString("demand_id", hireOrderBeanList.get(position).getDemand_id());
                bundle.putString("type", "1");
                bundle.putString("order_type", "1");
                // An order_apply other than "0", for example "2", opens OrderDemandDetails1Aty;
                // exactly "0" opens OrderDetailsAty.
                if (!hireOrderBeanList.get(position).getOrder_apply().equals("0")){
                    startActivity(OrderDemandDetails1Aty.class, bundle);
                }else {
                    startActivity(OrderDetailsAty.class, bundle);
                }

            }
        });
        llvListView.setEmptyView(ivEmptyView);
        new HeaderUtil().onePushHeader(this, ptrFrameLayout, 1);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {

                // Pull-down is allowed only when the list content is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                // After a 1500 ms pause the current tab is reloaded; refreshComplete runs right
                // after the request is sent, so the header closes without waiting for onSuccess.
                ptrFrameLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshOrderList();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContent();
        // The initial load always asks for status "0" with request code 0, which onSuccess accepts
        // only while type is still "0".
        new TabHomeReg().pHireOrder(UserManger.getUserInfo().getStore_id(),  "0", this,0);
    }
    @Override
    @OnClick({R.id.iv_order_back, R.id.tv_order_demandAll, R.id.tv_order_demandUnderWay, R.id.tv_order_demandFinish, R.id.tv_order_demandFailure})
    public void onClick(View view) {
        // Back closes the screen; each tab label stores its code and reloads, even when that tab
        // is already selected.
        switch (view.getId()) {
            case R.id.iv_order_back:
                finish();
                break;
            case R.id.tv_order_demandAll:
                type = "0";
                refreshOrderList();
                break;
            case R.id.tv_order_demandUnderWay:
                type = "1";
                refreshOrderList();
                break;
            case R.id.tv_order_demandFinish:
                type = "2";
                refreshOrderList();
                break;
            case R.id.tv_order_demandFailure:
                type = "3";
                refreshOrderList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows creation and is skipped; later resumes, such as returning from
        // a detail screen, reload the current tab with a loading dialog.
        if(!isResume){
            isResume=true;
        }else {
            showLoadingDialog("");
            refreshOrderList();
        }
    }

    /**
     * Each branch restyles the tabs, shows the dialog and requests one status. The code is sent
     * twice: as the status string, and as the int request number that onSuccess matches against
     * type. A type outside "0" to "3" does nothing.
     */
    void refreshOrderList() {
        switch (type) {
            case "0":
                demandAll();
                showLoadingDialog("");
                new TabHomeReg().pHireOrder(UserManger.getUserInfo().getStore_id(),  "0", this,0);
                break;
            case "1":
                demandUnderWay();
                showLoadingDialog("");
                new TabHomeReg().pHireOrder(UserManger.getUserInfo().getStore_id(),  "1", this,1);
                break;
            case "2":
                demandFinish();
                showLoadingDialog("");
                new TabHomeReg().pHireOrder(UserManger.getUserInfo().getStore_id(),  "2", this,2);
                break;
            case "3":
                demandFailure();
                showLoadingDialog("");
                new TabHomeReg().pHireOrder(UserManger.getUserInfo().getStore_id(),  "3", this,3);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        // All four tab codes are parsed the same way, but only for the tab now selected. Other
        // request codes, and replies for an earlier tab, go only to super.
        switch (String.valueOf(what).equals(type) ? what : -1){
            case 0:
                upData(result);
                break;
            case 1:
                upData(result);
                break;
            case 2:
                upData(result);
                break;
            case 3:
                upData(result);
                break;
        }
        // Called after upData, so the list is already refilled when the base class handles the
        // reply.
        super.onSuccess(result, call, response, what);

    }

    private void upData(String result) {
        // Each reply replaces the list: clear first, then copy the orders from the parsed bean, so
        // switching tabs never mixes the orders of two tabs.
        hireOrderBean = AppJsonUtil.getObject(result, HireOrderBean.class);
        hireOrderBeanList.clear();
        hireOrderBeanList.addAll(hireOrderBean.get_order());
        // Without this notify the adapter keeps showing the old rows.
        orderHireApt.notifyDataSetChanged();
    }

    /**
     * Tab n uses divider n+1: All uses divider 1, UnderWay 2, Finish 3 and Failure 4. Each styling
     * method gives one label the selected colour and shows one divider, hiding the rest as
     * INVISIBLE so the row keeps its layout.
     */
    private void demandAll() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.VISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
    }

    private void demandUnderWay() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.VISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
    }

    private void demandFinish() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.VISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
    }

    private void demandFailure() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.VISIBLE);
    }
}
