/*
 * Shows a store's orders in five status tabs, with pull-to-refresh and a tap-through to each
 * order's details. The string field type holds the selected tab. refreshOrderList reads it to send
 * a request whose request code is the same number. onSuccess compares the reply's code with type,
 * so only the current tab's reply reaches upData. upData refills orderBeanList in place, and the
 * adapter was built on that same list, so initData must run before any reply arrives.
 */
package com.welnevo.mytd.ui.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.OrderOtherApt;
import com.welnevo.mytd.bean.OrderOtherBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 疑难杂症订单
 */
public class OrderOtherAty  extends BaseActivity{


    /**
     * These fields are filled by OrderOtherAty$$ViewBinder from the ids in the annotations. They
     * are null until bind runs and again after unbind.
     */
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_order_demandAll)
    TextView tvOrderDemandAll;
    @Bind(R.id.tv_order_demandNoUnderWay)
    TextView tvOrderDemandNoUnderWay;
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
    @Bind(R.id.iv_order_divider5)
    ImageView ivOrderDivider5;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;
    @Bind(R.id.iv_empty_view)
    ImageView ivEmptyView;
    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;

    /**
     * Id of the last tapped order, set in the item click handler just before it is put in the
     * bundle.
     */
    String demand_id;
    /**
     * The selected tab as a string from "0" to "4", starting on the all-orders tab. It is the
     * status sent to pOrderOther and also the text that onSuccess matches against the request
     * code.
     */
    String type = "0";
    OrderOtherBean orderOtherBean;
    OrderOtherApt orderDemanApt;
    /**
     * This is the same list object the adapter holds. It must be changed in place, not reassigned,
     * or the adapter keeps drawing the old list.
     */
    List<OrderOtherBean.OrderBean> orderBeanList;

    @Override
    public int getLayoutId() {
        return R.layout.order_other_aty;
    }

    @Override
    public void initData() {
        initToolbar(toolbar,"疑难杂症订单");

        orderBeanList = new ArrayList<>();
        orderDemanApt = new OrderOtherApt(this, orderBeanList, R.layout.order_demand_item);
        llvListView.setAdapter(orderDemanApt);
        llvListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // position indexes orderBeanList, which lines up with the rows because the adapter
                // draws from that list.
                demand_id = orderBeanList.get(position).getDemand_id();
                Bundle bundle = new Bundle();
                bundle.putString("demand_id",demand_id);
                // order_type "3" is sent with every order opened from this screen, whatever tab is
                // open.
                bundle.putString("order_type","3");
                startActivity(OrderDemandDetails1Aty.class,bundle);
            }
        });
        llvListView.setEmptyView(ivEmptyView);

        new HeaderUtil().onePushHeader(this,ptrFrameLayout,1);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows a pull only when the content cannot scroll further up, so pulling
                // mid-list scrolls instead of refreshing.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1500 ms the tab in type is requested again. The header is closed as soon
                // as refreshOrderList returns, not when onSuccess gets the reply.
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
    protected void onResume() {
        super.onResume();
        // With an empty store id nothing is requested and no loader is shown. Otherwise it
        // reloads the tab that `type` holds.
        if (!TextUtils.isEmpty(UserManger.getUserInfo().getStore_id())) {
            showLoadingContent();
            refreshOrderList();
        }
    }

    /**
     * Always asks for status "0" with request code 0, whatever type holds. onSuccess applies that
     * reply only while type is "0". For example, with type "2" the code 0 fails the match and the
     * list is left unchanged.
     */
    @Override
    public void requestData() {
        if (!TextUtils.isEmpty(UserManger.getUserInfo().getStore_id())) {
            showLoadingContent();
            new OrderReg().pOrderOther(UserManger.getUserInfo().getStore_id(), "0", this, 0);
        }
    }


    /**
     * For example, tapping the finished tab sets type "3" and sends code 3. If the all tab is
     * tapped before that reply lands, type becomes "0", so the code 3 reply maps to -1 and is
     * dropped.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Every known request code refreshes the list the same way, for the tab now selected only.
        // Codes outside 0 to 4, and replies for an earlier tab, skip upData but still reach super.
        switch (String.valueOf(what).equals(type) ? what : -1) {
            case 0://全部
                upData(result);
                break;
            case 1://待接单
                upData(result);
                break;
            case 2://进行中
                upData(result);
                break;
            case 3://已完成
                upData(result);
                break;
            case 4://已失败
                upData(result);
                break;
        }

        // Reached for every reply, whether or not the list was updated.
        super.onSuccess(result, call, response, what);
    }

    /**
     * type must be set before refreshOrderList runs, because that method reads it to pick the
     * status, the request code and the tab styling. Tapping the tab that is already selected
     * requests it again.
     */
    @OnClick({R.id.tv_order_demandAll, R.id.tv_order_demandNoUnderWay, R.id.tv_order_demandUnderWay, R.id.tv_order_demandFinish, R.id.tv_order_demandFailure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_demandAll://全部
                type = "0";
                refreshOrderList();
                break;
            case R.id.tv_order_demandNoUnderWay://待接单
                type = "1";
                refreshOrderList();
                break;
            case R.id.tv_order_demandUnderWay://进行中
                type = "2";
                refreshOrderList();
                break;
            case R.id.tv_order_demandFinish://已完成
                type = "3";
                refreshOrderList();
                break;
            case R.id.tv_order_demandFailure://已失败
                type = "4";
                refreshOrderList();
                break;
        }
    }


    private void upData(String result) {
        try {
            orderOtherBean = AppJsonUtil.getObject(result, OrderOtherBean.class);
            // The list is cleared only after parsing succeeds. If get_order() returns null, addAll
            // throws after the clear, so the catch below leaves the list empty and shows the
            // image.
            orderBeanList.clear();
            orderBeanList.addAll(orderOtherBean.get_order());
            orderDemanApt.notifyDataSetChanged();
            // Runs after every parse that succeeds, so the image is shown only when the new list
            // is empty.
            findViewById(R.id.iv_empty_view).setVisibility(orderBeanList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Reached by any exception in the try block, such as a null parse result or order
            // list. The adapter is still notified so its rows match whatever the list now holds.
            System.out.println("错误信息：404");
            orderDemanApt.notifyDataSetChanged();
            findViewById(R.id.iv_empty_view).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each case sends the status in type with the matching request code 0 to 4, then restyles the
     * tabs. Any other value of type does nothing, not even show the loading dialog.
     */
    void refreshOrderList(){
        switch (type) {
            case "0":
                showLoadingDialog("");
                new OrderReg().pOrderOther(UserManger.getUserInfo().getStore_id(), type, this, 0);
                // The tab bar is restyled right after the request is sent, before any reply.
                demandAll();
                break;
            case "1":
                showLoadingDialog("");
                new OrderReg().pOrderOther(UserManger.getUserInfo().getStore_id(), type, this, 1);
                demandNoUnderWay();
                break;
            case "2":
                showLoadingDialog("");
                new OrderReg().pOrderOther(UserManger.getUserInfo().getStore_id(), type, this, 2);
                demandUnderWay();
                break;
            case "3":
                showLoadingDialog("");
                new OrderReg().pOrderOther(UserManger.getUserInfo().getStore_id(), type, this, 3);
                demandFinish();
                break;
            case "4":
                showLoadingDialog("");
                new OrderReg().pOrderOther(UserManger.getUserInfo().getStore_id(), type, this, 4);
                demandFailure();
                break;
        }
    }

    /**
     * Highlights the all-orders label and shows only divider 1. The other four methods do the same
     * for labels and dividers 2 to 5 in bar order. INVISIBLE rather than GONE keeps each divider's
     * space, so the bar does not shift.
     */
    private void demandAll() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.VISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * Tab "1": the second label and divider 2.
     */
    private void demandNoUnderWay() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.VISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * Tab "2": the third label and divider 3.
     */
    private void demandUnderWay() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.VISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * Tab "3": the fourth label and divider 4.
     */
    private void demandFinish() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.VISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * Tab "4": the fifth label and divider 5.
     */
    private void demandFailure() {
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderSelectedColor));
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.VISIBLE);
    }
}
