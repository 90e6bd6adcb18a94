/*
 * Shows a store's demand orders in one list, filtered by five tabs, with pull-to-refresh, an
 * empty-state image and a tap-through to order details. The field type holds the selected tab as
 * "0" to "4". refreshOrderList reads it to send one request whose code equals that value and to
 * restyle the tabs. onSuccess passes a reply to upData only while its code still equals type.
 * initData must run before any request so that the list and adapter exist; requestData loads tab
 * "0" first.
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
import com.welnevo.mytd.adapter.OrderDemandApt;
import com.welnevo.mytd.bean.DemandOrderBean;
import com.welnevo.mytd.http.TabHomeReg;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.HintDialogUtil;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OrderDemandAty extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView ivBack;

    //定义订单全部、未接诊、进行中、已完成、已失败对应tab页的控件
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

    //定义订单全部、未接诊、进行中、已完成、已失败对应tab页的标题下面的小圆点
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
    @Bind(R.id.iv_empty_view)
    ImageView ivEmptyView;

    @Bind(R.id.lv_listView)
    LinearListView listView;

    /**
     * Adapter over orderBeanList; upData edits that same list in place and then notifies this
     * adapter, so the list object must not be replaced.
     */
    OrderDemandApt orderDemanApt;

    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;

    /**
     * Shared by the adapter and the item-click listener, so a clicked position maps directly to an
     * index in this list.
     */
    List<DemandOrderBean.OrderBean> orderBeanList;

    DemandOrderBean demandOrderBean;
    /**
     * demand_id and bundle hold the values of the last tapped order for the detail screen.
     */
    String demand_id;
    /**
     * Selected tab code, "0" to "4", in the order of the tab labels; it starts at "0" to match the
     * first load in requestData, and onSuccess compares reply codes with it.
     */
    String type = "0";
    Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.order_demand_aty;
    }

    @Override
    public void initData() {
        // Created before the adapter, which keeps this instance; all later updates mutate it.
        orderBeanList = new ArrayList<>();
        orderDemanApt = new OrderDemandApt(this, orderBeanList, R.layout.order_demand_item);
        listView.setAdapter(orderDemanApt);
        listView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // position indexes orderBeanList, which matches the rows on screen because upData
                // refills the list and notifies the adapter together.
                demand_id = orderBeanList.get(position).getDemand_id();
                bundle = new Bundle();
                bundle.putString("demand_id", demand_id);
                bundle.putString("order_type", "0");
                //此处判断是否有店铺信息
                if (UserManger.getUserInfo().getStore_id() != null) {
                    startActivity(OrderDemandDetails1Aty.class, bundle);
                } else {
                    //弹出提示对话框
                    HintDialogUtil hintDialogUtil = new HintDialogUtil();
                    hintDialogUtil.HintDialog(OrderDemandAty.this);
                }
            }
        });
        // Gives the list the empty-state image to use when the adapter has no rows, for example
        // after a reply with no order list.
        listView.setEmptyView(ivEmptyView);
        new HeaderUtil().onePushHeader(this, ptrFrameLayout, 1);
        // 设置下拉刷新监听
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the content can be pulled down, using the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1500 ms the request for the current tab is sent; refreshComplete follows
                // at once, so the header resets as soon as the request goes out rather than when
                // the reply arrives.
                ptrFrameLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // 刷新订单列表
                        refreshOrderList();
                        // 刷新调用结束，这里将UI复位
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);
            }
        });

    }

    @Override
    public void requestData() {
        // The first load always asks for tab "0" with request code 0, which equals the initial
        // type, so onSuccess accepts it; the tab colors and dots stay as the layout sets them.
        showLoadingContent();
        new TabHomeReg().pDemandOrder(UserManger.getUserInfo().getStore_id(), "0", this, 0);
    }

    @Override
    @OnClick({R.id.tv_order_demandAll, R.id.tv_order_demandNoUnderWay
            , R.id.tv_order_demandUnderWay, R.id.tv_order_demandFinish
            , R.id.tv_order_demandFailure, R.id.iv_back})
    public void onClick(View view) {
        // Each tab sets type and reloads, so tapping the tab already selected sends its request
        // again; back closes the screen.
        switch (view.getId()) {
            case R.id.tv_order_demandAll:
                type = "0";
                refreshOrderList();
                break;
            case R.id.tv_order_demandNoUnderWay:
                type = "1";
                refreshOrderList();
                break;
            case R.id.tv_order_demandUnderWay:
                type = "2";
                refreshOrderList();
                break;
            case R.id.tv_order_demandFinish:
                type = "3";
                refreshOrderList();
                break;
            case R.id.tv_order_demandFailure:
                type = "4";
                refreshOrderList();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        // Request codes 0 to 4 all replace the same list, but only for the tab now selected, so a
        // late reply for an earlier tab is dropped. Other codes skip upData but still reach
        // super.onSuccess.
        switch (String.valueOf(what).equals(type) ? what : -1) {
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
            case 4:
                upData(result);
                break;
        }
        // Runs for every request code, after any list update above.
        super.onSuccess(result, call, response, what);
    }

    //刷新数据
    private void upData(String result) {
        // Clears first, so the reply replaces the previous tab's rows instead of adding to them.
        orderBeanList.clear();
        // Parses the whole reply body into DemandOrderBean; the rows come from its get_order list.
        demandOrderBean = AppJsonUtil.getObject(result, DemandOrderBean.class);
        // A reply without an order list leaves the list empty, which lets the empty-state image
        // show.
        if (demandOrderBean.get_order() != null) {
            orderBeanList.addAll(demandOrderBean.get_order());
            // Logs each row; this loop does not change the list.
            for (int i = 0; i < orderBeanList.size(); i++) {
                Logger.i("orderBeanList.get(i)===" + orderBeanList.get(i));
            }
            orderDemanApt.notifyDataSetChanged();
        } else {
            orderBeanList.clear();
            orderDemanApt.notifyDataSetChanged();
        }
    }


    /**
     * 根据点击的tab页更新相应的视图和对应数据
     */
    void refreshOrderList() {
        // Each case shows a loading dialog, sends a request whose code equals the tab number (type
        // "3" sends code 3), then restyles the tabs; a type outside "0" to "4" does nothing. For
        // example, tapping the in-progress tab sends code 2, and if the finished tab is tapped
        // before that reply arrives, type becomes "3" and the late code-2 reply is ignored.
        switch (type) {
            case "0":
                showLoadingDialog("");
                Logger.i("type==" + type);
                new TabHomeReg().pDemandOrder(UserManger.getUserInfo().getStore_id(), type, OrderDemandAty.this, 0);
                // Styling right after the request means the tab highlights at once while the reply
                // is still pending.
                demandAll();
                break;
            case "1":
                showLoadingDialog("");
                Logger.i("type==" + type);
                new TabHomeReg().pDemandOrder(UserManger.getUserInfo().getStore_id(), type, OrderDemandAty.this, 1);
                demandNoUnderWay();
                break;
            case "2":
                showLoadingDialog("");
                Logger.i("type==" + type);
                new TabHomeReg().pDemandOrder(UserManger.getUserInfo().getStore_id(), type, OrderDemandAty.this, 2);
                demandUnderWay();
                break;
            case "3":
                showLoadingDialog("");
                Logger.i("type==" + type);
                new TabHomeReg().pDemandOrder(UserManger.getUserInfo().getStore_id(), type, OrderDemandAty.this, 3);
                demandFinish();
                break;
            case "4":
                showLoadingDialog("");
                Logger.i("type==" + type);
                new TabHomeReg().pDemandOrder(UserManger.getUserInfo().getStore_id(), type, OrderDemandAty.this, 4);
                demandFailure();
                break;
        }
    }

    /**
     * 订单全部视图及对应数据
     */
    private void demandAll() {
        //订单列表全部的文字颜色设为选中色
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderSelectedColor));

        //其他的订单列表的文字颜色设为普通色
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        // Each tab method sets all five labels and all five dots, so the result does not depend on
        // which tab was selected before.
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));

        //订单列表全部文字下的小点显示
        ivOrderDivider1.setVisibility(View.VISIBLE);
        //其他的订单列表文字下的小点隐藏
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        // The other dots are made INVISIBLE rather than GONE, so they keep their space and the tab
        // row does not shift when the selection changes.
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * 订单未接诊视图及对应数据
     */
    private void demandNoUnderWay() {
        //订单列表未接诊的文字颜色设为选中色
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderSelectedColor));

        //其他的订单列表的文字颜色设为普通色
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));


        //订单列表未接诊文字下的小点显示
        ivOrderDivider2.setVisibility(View.VISIBLE);
        //其他的订单列表文字下的小点隐藏
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * 订单进行中视图及对应数据
     */
    private void demandUnderWay() {
        //订单列表进行中的文字颜色设为选中色
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderSelectedColor));

        //其他的订单列表的文字颜色设为普通色
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        // Same pattern as the other tab methods: only the third label gets the selected color, and
        // only the third dot stays visible.
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));


        //订单列表进行中文字下的小点显示
        ivOrderDivider3.setVisibility(View.VISIBLE);
        //其他的订单列表文字下的小点隐藏
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * 订单已完成视图及对应数据
     */
    private void demandFinish() {
        //订单列表已完成的文字颜色设为选中色
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderSelectedColor));

        //其他的订单列表的文字颜色设为普通色
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderColor));


        //订单列表已完成文字下的小点显示
        ivOrderDivider4.setVisibility(View.VISIBLE);
        //其他的订单列表文字下的小点隐藏
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider5.setVisibility(View.INVISIBLE);
    }

    /**
     * 订单已失败视图及对应数据
     */
    private void demandFailure() {
        //订单列表已失败的文字颜色设为选中色
        tvOrderDemandFailure.setTextColor(getResources().getColor(R.color.orderSelectedColor));

        //其他的订单列表的文字颜色设为普通色
        tvOrderDemandAll.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandNoUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandUnderWay.setTextColor(getResources().getColor(R.color.orderColor));
        tvOrderDemandFinish.setTextColor(getResources().getColor(R.color.orderColor));

        //订单列表已失败文字下的小点显示
        ivOrderDivider5.setVisibility(View.VISIBLE);
        //其他的订单列表文字下的小点隐藏
        ivOrderDivider1.setVisibility(View.INVISIBLE);
        // The fifth dot pairs with the fifth label, keeping the same index order as the tab codes
        // "0" to "4".
        ivOrderDivider2.setVisibility(View.INVISIBLE);
        ivOrderDivider3.setVisibility(View.INVISIBLE);
        ivOrderDivider4.setVisibility(View.INVISIBLE);

    }
}
