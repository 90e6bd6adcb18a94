/*
 * Lists orders of type "2" by default, with status tabs, pull-to-refresh and paged loading. Tab
 * changes, pulls and load-more go through requestAction, which calls Mine.getOrderData with id 0
 * for page "1" or id 1 for page curpage+1. requestData and onUserVisible send the same id-0
 * request behind a loading dialog. onSuccess replaces or extends orderData, which the adapter
 * shows directly. After onFailure or onError, requestFailed restores the gesture that was turned
 * off.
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

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.OrderListAdapter;
import com.welnevo.mytd.entity.OrderListBean;
import com.welnevo.mytd.mvp.Mine;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HireOrderFgt extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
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
     * onCreate replaces this with the "type" argument when arguments exist. A bundle without that
     * key leaves it null.
     */
    private String type = "2";
    private              String statusMark      = "all";
    /**
     * Last page merged into orderData. Load-more requests curpage+1.
     */
    private              int    curpage         = 1;
    /**
     * Action codes used only by requestAction. They are distinct from the request ids 0 and 1
     * passed to getOrderData, though equal in value.
     */
    private static final int    ACTION_REFRESH  = 0;
    private static final int    ACTION_LOAD_MORE= 1;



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
        for (int i = 0; i < titles.size(); i++) {
            if (i == 0) {
                // The first tab is selected before the listener below exists, so setup sends no
                // request from here.
                tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)), true);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(titles.get(i)));
            }
        }
        // Casts each direct child of the TabLayout to LinearLayout to draw dividers. A child of
        // any other type would throw ClassCastException.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(i);
            linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.layout_divider_vertical));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each known position sets the filter and refreshes. Any other position does
                // nothing.
                switch (tab.getPosition()) {
                    case 0:
                        statusMark = "all";
                        requestAction(ACTION_REFRESH);
                        break;
                    case 1:
                        statusMark = "going";
                        requestAction(ACTION_REFRESH);
                        break;
                    case 2:
                        statusMark = "over";
                        requestAction(ACTION_REFRESH);
                        break;
                    case 3:
                        statusMark = "fail";
                        requestAction(ACTION_REFRESH);
                        break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        swipeRefresh.setProgressViewOffset(true, 0, 100);
        swipeRefresh.setOnRefreshListener(this);

        orderData = new ArrayList<>();
        // The adapter shares the orderData list object, so changes made in onSuccess show after
        // notifyDataSetChanged.
        orderAdapter = new OrderListAdapter(R.layout.home_order_demand_item, orderData);

        // Not attached to the parent. No text is set here, so the layout's own text shows while
        // the list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.base_empty_view_layout,
                (ViewGroup) recyclerView.getParent(), false);
        orderAdapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes orderData directly. Opens the hire detail screen with the
                // demand id and the order status.
                bundle.putString("demandId", orderData.get(position).getDemand_id());
                bundle.putString("type", orderData.get(position).getOrder_status());
                startActivity(OrderHireDetailAty.class,bundle);
            }
        });
    }

    @Override
    public void requestData() {
            showLoadingContentDialog();
            new Mine().getOrderData(UserManger.getId(), type, statusMark, "1", this, 0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onUserVisible() {
        // Reloads the first page with the current filter each time the fragment becomes visible
        // again, replacing the list.
        showLoadingContentDialog();
        new Mine().getOrderData(UserManger.getId(), type, statusMark, "1", this, 0);
    }

    @Override
    public void onSuccess(String t, Call call, Response response, int requestId) {
        if (requestId == 0) {
            swipeRefresh.setRefreshing(false);
            dismissLoadingContent();
            // The reply to page 1 resets curpage, so the next load-more asks for page 2.
            curpage = 1;
            orderData.clear();
            orderData.addAll(AppJsonUtil.getArrayList(t, OrderListBean.class));
            orderAdapter.notifyDataSetChanged();
            orderAdapter.setEnableLoadMore(true);
        } else if (requestId == 1) {
            dismissLoadingContent();
            // A non-empty page is appended and curpage moves up, for example from 1 to 2. An empty
            // page leaves curpage as it is and ends load-more.
            if (!Toolkit.listIsEmpty(AppJsonUtil.getArrayList(t, OrderListBean.class))) {
                curpage++;
                orderData.addAll(AppJsonUtil.getArrayList(t, OrderListBean.class));
                orderAdapter.loadMoreEnd(false);
                orderAdapter.loadMoreComplete();
            } else {
                orderAdapter.loadMoreEnd(false);
            }
            // Turns pull-to-refresh back on after onLoadMoreRequested disabled it.
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
            orderAdapter.notifyDataSetChanged();
        }
        super.onSuccess(t, call, response, requestId);
    }

    @Override
    public void onFailure(Call call, int requestId) {
        requestFailed(requestId);
        super.onFailure(call, requestId);
    }

    @Override
    public void onError(String t, Call call, Response response, int requestId) {
        requestFailed(requestId);
        super.onError(t, call, response, requestId);
    }

    /** A failed refresh turns load-more back on; a failed page turns pull-to-refresh back on. */
    private void requestFailed(int requestId) {
        if (requestId == 0) {
            swipeRefresh.setRefreshing(false);
            orderAdapter.setEnableLoadMore(true);
        } else {
            orderAdapter.loadMoreFail();
            swipeRefresh.setEnabled(true);
        }
    }
    @Override
    public void onRefresh() {
        // Load-more stays off until the refresh reply. onSuccess or requestFailed with id 0 turns
        // it back on.
        orderAdapter.setEnableLoadMore(false);
        requestAction(ACTION_REFRESH);
    }
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is stopped and disabled while the page loads. The id-1 success and
        // failure paths enable it again.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        requestAction(ACTION_LOAD_MORE);
    }


    private void requestAction(int action) {
        if (action == ACTION_REFRESH) {
            // Does not start the spinner itself. A pull shows it, but a tab change refreshes with
            // no spinner.
            new Mine().getOrderData(UserManger.getId(), type, statusMark, "1", this, 0);
        } else if (action == ACTION_LOAD_MORE) {
            // Asks for the page after curpage, for example "3" when curpage is 2.
            new Mine().getOrderData(UserManger.getId(), type, statusMark, (curpage+1) + "", this, 1);
        }

    }
}
