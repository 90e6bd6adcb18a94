/*
 * Shows a paged list of hall orders that the user can pull to refresh, scroll down to extend, and
 * tap to open. initData sets up the refresh layout, the adapter and the presenter, and requestData
 * must run after it because it uses both. The presenter calls back initHallListInfo with page one
 * and loadMoreHallList with later pages, while showProgress and hideProgress toggle the spinner.
 * curpage is the page state shared by requestAction and the two callbacks. A tap either shows a
 * pending-review dialog or opens the order detail screen, depending on AppConfig.STORE_STATE.
 */
package com.welnevo.mytd.ui.home;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.HallListAdapter;
import com.welnevo.mytd.entity.HallListInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.HallListContract;
import com.welnevo.mytd.mvp.presenter.HallListPresenter;
import com.welnevo.mytd.ui.home.order.OrderDemandDetailAty;
import com.welnevo.mytd.util.UserManger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：待接诊大厅
 */
public class HallListAty extends BaseAty implements HallListContract.View,SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @Bind(R.id.edit_search_content)
    EditText editSearchContent;
    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_hallItem1)
    TextView tvOrderHallItem1;
    @Bind(R.id.rl_order_hallItem1)
    RelativeLayout rlOrderHallItem1;
    @Bind(R.id.tv_order_hallItem2)
    TextView tvOrderHallItem2;
    @Bind(R.id.rl_order_hallItem2)
    RelativeLayout rlOrderHallItem2;
    @Bind(R.id.tv_order_hallItem3)
    TextView tvOrderHallItem3;
    @Bind(R.id.rl_order_hallItem3)
    RelativeLayout rlOrderHallItem3;
    @Bind(R.id.tv_order_hallItem4)
    TextView tvOrderHallItem4;
    @Bind(R.id.rl_order_hallItem4)
    RelativeLayout rlOrderHallItem4;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.m_toolbars)
    Toolbar mToolbars;
    private HallListAdapter orderAdapter;
    /**
     * The callbacks change this list in place and then notify the adapter that was built with it,
     * so it must not be reassigned after initData.
     */
    private List<HallListInfo> orderData;
    private HallListPresenter mHallListPresenter;
    private MaterialDialog signDoctorDialog;
    /**
     * Last page loaded: starts at 1, is reset to 1 on refresh, and rises by one per non-empty
     * extra page. After page 1 and two non-empty loads it is 3, so the next load asks for page 4.
     */
    private int curpage = 1;

    @Override
    protected int getLayoutID() {
        return R.layout.home_hall_aty;
    }

    @Override
    public void initData(){
        initToolbar(mToolbar, "接诊大厅");
        swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        // The spinner scales in and travels from offset 0 down to 100 pixels.
        swipeRefreshLayout.setProgressViewOffset(true,0,100);
        swipeRefreshLayout.setOnRefreshListener(this);
        orderData = new ArrayList<>();
        orderAdapter = new HallListAdapter(R.layout.home_hall_list_item,orderData);
        setLinearVertcailAdapter(orderAdapter, recyclerView, true, "暂无更多订单");
        orderAdapter.setOnLoadMoreListener(this, recyclerView);
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A store state of "2" shows the review-pending dialog instead of the detail
                // screen. STORE_STATE must be non-null here, or equals throws.
                if (AppConfig.STORE_STATE.equals("2")){
                    signIsDoctor();
                }else {
                    Bundle bundle = new Bundle();
                    // The tapped row's demand ID, order status and signed flag travel as strings
                    // under these keys to the detail screen.
                    bundle.putString("demandId",orderData.get(position).getDemand_id() );
                    bundle.putString("type",orderData.get(position).getOrder_status());
                    bundle.putString("isJoin",orderData.get(position).getCurrent_docter_signed());
                    startActivity(OrderDemandDetailAty.class,bundle);
                }
            }
        });
        // Stays hidden until hideProgress first reveals it.
        recyclerView.setVisibility(View.GONE);
        // Created last; requestAction and onDestroy both rely on this field being set.
        mHallListPresenter = new HallListPresenter(this);

    }

    @Override
    public void requestData() {
        // Setting the spinner in code does not invoke onRefresh, so the first page is requested
        // explicitly.
        swipeRefreshLayout.setRefreshing(true);
        requestAction(AppConfig.REFRESH_ACTION);
    }

    @Override
    protected void initMultiClick() {
        addToolBarRightClickListener(new ToolbarRightClickListener() {
            @Override
            public void clickRightMenu() {
            }
        });
    }

    @Override
    public void onRefresh() {
        requestAction(AppConfig.REFRESH_ACTION);
        // Load-more is switched off during a refresh so the two requests do not overlap;
        // initHallListInfo turns it back on.
        orderAdapter.setEnableLoadMore(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // Conversely, pull-to-refresh is disabled during a load-more until loadMoreHallList
        // re-enables it.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);
        requestAction(AppConfig.LOAD_MORD_ACTION);
    }

    @Override
    public void initHallListInfo(List<HallListInfo> hallListInfos) {
        // A refresh always fetches page 1, so the list is replaced rather than appended.
        curpage = 1;
        orderData.clear();
        orderData.addAll(hallListInfos);
        orderAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(true);
        orderAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreHallList(List<HallListInfo> hallListInfos) {
        // An empty page ends paging; loadMoreEnd(false) keeps the end-of-list footer visible.
        if (Toolkit.listIsEmpty(hallListInfos)){
            orderAdapter.loadMoreEnd(false);
        }else{
            // Only a non-empty page advances curpage, so after an empty response a later load asks
            // for the same page number again.
            curpage = curpage + 1;
            orderData.addAll(hallListInfos);
            orderAdapter.loadMoreEnd(false);
            orderAdapter.loadMoreComplete();
        }
        orderAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setEnabled(true);

    }

    @Override
    public void showProgress(String msg) {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        swipeRefreshLayout.setRefreshing(false);
        // The list first becomes visible here, once the presenter reports that a request has
        // finished.
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Refresh always requests page "1", while load-more requests curpage+1 as a string, for
     * example "3" when curpage is 2. Any other action value sends no request.
     */
    private void requestAction(int action){
        if (action == AppConfig.REFRESH_ACTION){
            mHallListPresenter.getHallListInfo(UserManger.getId(),"1",AppConfig.REFRESH_ACTION);
        }
        if (action == AppConfig.LOAD_MORD_ACTION){
            mHallListPresenter.getHallListInfo(UserManger.getId(),(curpage+1)+"",AppConfig.LOAD_MORD_ACTION);
        }
    }

    /**
     * Builds a new dialog from the custom layout on each call and overwrites the field. It sets
     * the title, message and confirm text and hides cancel; confirm or an outside tap closes it.
     */
    void signIsDoctor() {
        signDoctorDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.home_unable_admission_dialog, false)
                .show();
        signDoctorDialog.setCanceledOnTouchOutside(true);
        ((TextView) signDoctorDialog.findViewById(R.id.tv_center_title)).setText("认证提示");
        ((TextView) signDoctorDialog.findViewById(R.id.tv_center_desc)).setText("您的医生资格还在审核中,暂无法查看订单");
        ((TextView) signDoctorDialog.findViewById(R.id.tv_center_desc)).setVisibility(View.VISIBLE);
        ((FButton) signDoctorDialog.findViewById(R.id.fbtn_confirm)).setText("确定");
        signDoctorDialog.findViewById(R.id.fbtn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signDoctorDialog.dismiss();
            }
        });
        signDoctorDialog.findViewById(R.id.fbtn_cancel).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's subscriptions after the base teardown, relying on initData having
        // created the presenter.
        mHallListPresenter.onUnsubscribe();
    }
}
