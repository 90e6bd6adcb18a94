/*
 * Shows a paged list of orders, filtered by status tabs, with pull-to-refresh and
 * scroll-to-load-more. Tab changes, pulls and load-more go through requestAction, which calls
 * Mine.getOrderData. Request id 0 asks for a fresh first page and id 1 asks for the next page, and
 * the replies come back in onSuccess, onFailure or onError keyed by that id. The adapter shows
 * orderData directly, so the list is changed in place and then notified. A refresh turns off
 * load-more and a load-more turns off pull-to-refresh until its reply arrives.
 */
package com.welnevo.mytd.ui.home.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.OrderListAdapter;
import com.welnevo.mytd.entity.OrderListBean;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.Mine;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class DemandOrderFgt extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.tab_layout)
    TabLayout tabLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;

    private List<String> titles;
    private OrderListAdapter orderAdapter;
    private List<OrderListBean> orderData;
    /**
     * Order kind sent with every request. onCreate replaces it with the "type" argument when
     * arguments exist, and it becomes null if that bundle has no such key.
     */
    private String type = "1";
    /**
     * Status filter sent with refreshes and load-more requests. The selected tab sets it to all,
     * going, over or fail.
     */
    private String statusMark = "all";
    /**
     * Number of the last page merged into orderData. Load-more asks for curpage+1, for example 2
     * right after a refresh.
     */
    private int    curpage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.home_order_demand_fgt;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public void initData() {
        titles = new ArrayList<>();
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已失败");
        // The first tab is added already selected. The tab listener is registered further down, so
        // this selection sends no request.
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)), true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
            }
        }
        // Casts each direct child of the TabLayout to LinearLayout to draw dividers between tabs.
        // A child of any other type would throw ClassCastException.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(i);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));
        }
        swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        swipeRefresh.setProgressViewOffset(true, 0, 100);
        swipeRefresh.setOnRefreshListener(this);

        orderData = new ArrayList<>();
        // The adapter holds the same list object as orderData, so later clear and addAll calls
        // change what it shows once notified.
        orderAdapter = new OrderListAdapter(R.layout.home_order_demand_item, orderData);
        // Inflated against the list's parent for layout params but not attached. The adapter shows
        // it while orderData is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.base_empty_view_layout,
                (ViewGroup) recyclerView.getParent(), false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无订单");
        orderAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnLoadMoreListener(this, recyclerView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes orderData directly. The order's demand id and its order
                // status (under "type") are passed to the detail screen.
                bundle.putString("demandId", orderData.get(position).getDemand_id());
                bundle.putString("type", orderData.get(position).getOrder_status());
                startActivity(OrderDemandDetailAty.class, bundle);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions 0 to 3 follow the title order above. Any other position leaves
                // statusMark unchanged but still refreshes.
                switch (tab.getPosition()) {
                    case 0:
                        statusMark = "all";
                        break;
                    case 1:
                        statusMark = "going";
                        break;
                    case 2:
                        statusMark = "over";
                        break;
                    case 3:
                        statusMark = "fail";
                        break;
                }
                requestAction(AppConfig.REFRESH_ACTION);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void requestData() {
        showLoadingContentDialog();
        // The initial load sends a fixed "all" filter and page "0" under id 0, so its reply
        // replaces the list like a refresh.
        new Mine().getOrderData(UserManger.getId(), type, "all", "0", this, 0);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onSuccess(String t, Call call, Response response, int requestId) {
        //重新刷新界面
        if (requestId == 0) {
            // Resetting to 1 makes the next load-more ask for page 2.
            curpage = 1;
            orderData.clear();
            orderData.addAll(AppJsonUtil.getArrayList(t, OrderListBean.class));
            orderAdapter.notifyDataSetChanged();
            swipeRefresh.setRefreshing(false);
            orderAdapter.setEnableLoadMore(true);
        } else if (requestId == 1) {
            // A non-empty page is appended and curpage moves up, for example from 2 to 3. An empty
            // page leaves curpage unchanged and marks load-more as ended.
            if (!Toolkit.listIsEmpty(AppJsonUtil.getArrayList(t, OrderListBean.class))) {
                curpage++;
                orderData.addAll(AppJsonUtil.getArrayList(t, OrderListBean.class));
                orderAdapter.loadMoreEnd(false);
                orderAdapter.loadMoreComplete();
            } else {
                orderAdapter.loadMoreEnd(false);
            }
            orderAdapter.notifyDataSetChanged();
            swipeRefresh.setEnabled(true);
        }
        super.onSuccess(t, call, response, requestId);
    }

    @Override
    public void onFailure(Call call, int requestId) {
        // Id 0 stops the refresh spinner and turns load-more back on. Every other id is treated as
        // a failed load-more.
        if (requestId == 0) {
            swipeRefresh.setRefreshing(false);
            orderAdapter.setEnableLoadMore(true);
        } else {
            orderAdapter.loadMoreFail();
            orderAdapter.loadMoreComplete();
            swipeRefresh.setEnabled(true);
        }
        super.onFailure(call, requestId);
    }

    @Override
    public void onError(String t, Call call, Response response, int requestId) {
        if (requestId == 0) {
            swipeRefresh.setRefreshing(false);
            orderAdapter.setEnableLoadMore(true);
        } else {
            orderAdapter.loadMoreFail();
            orderAdapter.loadMoreComplete();
            swipeRefresh.setEnabled(true);
        }
        super.onError(t, call, response, requestId);
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onRefresh() {
        // Load-more is off while a refresh runs. It is turned back on when the refresh
        // finishes.
        orderAdapter.setEnableLoadMore(false);
        requestAction(AppConfig.REFRESH_ACTION);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while a page loads. The load-more result handlers turn it back
        // on.
        swipeRefresh.setEnabled(false);
        requestAction(AppConfig.LOAD_MORD_ACTION);
    }


    private void requestAction(int action) {
        if (action == AppConfig.REFRESH_ACTION) {
            // Shows the spinner itself, because tab changes reach here without any pull gesture.
            swipeRefresh.setRefreshing(true);
            // The page argument is empty for a refresh. The reply under id 0 replaces the whole
            // list.
            new Mine().getOrderData(UserManger.getId(), type, statusMark, "", this, 0);
        }

        if (action == AppConfig.LOAD_MORD_ACTION) {
            // Asks for the page after curpage, for example "2" when curpage is 1.
            new Mine().getOrderData(UserManger.getId(), type, statusMark, (curpage+1) + "", this, 1);
        }

    }
}
