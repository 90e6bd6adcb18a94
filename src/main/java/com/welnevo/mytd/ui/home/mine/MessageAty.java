/*
 * Lists the user's messages in a RecyclerView with pull-to-refresh and paged load-more. Both
 * gestures go through startPresenter: a refresh asks for page "0", and load-more asks for page
 * curpage+1. The presenter answers through initMessageInfo, which replaces the list and resets
 * curpage, or through loadMoreMessageInfo, which appends the page and advances curpage.
 * showProgress and hideProgress drive the pull spinner, and the presenter's subscriptions are
 * released in onDestroy.
 */
package com.welnevo.mytd.ui.home.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.MessageAdapter;
import com.welnevo.mytd.entity.MessageInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.mvp.contract.MessageContract;
import com.welnevo.mytd.mvp.presenter.MessagePresenterImp;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageAty extends BaseAty implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{

    @Override
    protected int getLayoutID() {
        return R.layout.mine_message_aty;
    }

    @Bind(R.id.tv_center_title)
    TextView tvCenterTitle;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private MessageAdapter mMessageAdapter;
    /**
     * The adapter's backing list; it is changed in place and then notifyDataSetChanged is called,
     * so it must not be reassigned after the adapter is built.
     */
    private List<MessageInfo> mMessageData;
    private MessagePresenterImp mMessagePresenterImp;
    /**
     * Counts the extra pages appended since the last refresh; it is 0 right after a refresh.
     */
    private int curpage = 0;

    @Override
    protected void initData() {
        initToolbar(mToolbar, "消息");
        mMessageData = new ArrayList<>();
        mMessageAdapter = new MessageAdapter(R.layout.mine_message_item, mMessageData);
        setLinearVertcailAdapter(mMessageAdapter, recyclerView, true, "暂无消息...");
        mMessageAdapter.setOnLoadMoreListener(this, recyclerView);
        mSwipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        // The spinner scales in while moving from offset 0 to 100 pixels.
        mSwipeRefresh.setProgressViewOffset(true, 0, 100);
        mSwipeRefresh.setOnRefreshListener(this);
        mMessagePresenterImp = new MessagePresenterImp(this);
    }

    @Override
    public void requestData() {
        startPresenter(AppConfig.REFRESH_ACTION);
    }

    @Override
    protected void initMultiClick() {

    }

    @Override
    public void showProgress(String loadMsg) {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        recyclerView.setVisibility(View.VISIBLE);
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void initMessageInfo(List<MessageInfo> messageInfoList) {
        // A refresh result restarts paging and turns load-more back on, since onRefresh switched
        // it off while the refresh ran.
        curpage = 0;
        mMessageData.clear();
        mMessageData.addAll(messageInfoList);
        mMessageAdapter.notifyDataSetChanged();
        mMessageAdapter.setEnableLoadMore(true);
    }

    @Override
    public void loadMoreMessageInfo(List<MessageInfo> messageInfoList) {
        // An empty page leaves curpage unchanged. Otherwise, after a refresh (curpage 0) the first
        // load-more asks for "1", and once that page arrives curpage becomes 1, so the next
        // request asks for "2".
        if (Toolkit.listIsEmpty(messageInfoList)) {
            mMessageAdapter.loadMoreEnd(false);
        } else {
            curpage++;
            mMessageData.addAll(messageInfoList);
            mMessageAdapter.loadMoreEnd(false);
            mMessageAdapter.loadMoreComplete();
        }
        mMessageAdapter.notifyDataSetChanged();
        mSwipeRefresh.setRefreshing(true);
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // Stops load-more from firing while the list is being replaced.
        mMessageAdapter.setEnableLoadMore(false);
        startPresenter(AppConfig.REFRESH_ACTION);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull spinner before paging, so the two loads do not show at once.
        mSwipeRefresh.setRefreshing(false);
        startPresenter(AppConfig.LOAD_MORD_ACTION);

    }

    /**
     * REFRESH_ACTION always requests "0"; any other value requests curpage+1 as a string. The
     * action is also passed on to the presenter, so it can route the answer to initMessageInfo or
     * loadMoreMessageInfo.
     */
    void startPresenter(int what){
        if (what == AppConfig.REFRESH_ACTION) {
            mMessagePresenterImp.getMessageInfo(UserManger.getId(), "0", what);
        } else {
            mMessagePresenterImp.getMessageInfo(UserManger.getId(), ""+(curpage+1), what);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's pending work after the base teardown.
        mMessagePresenterImp.onUnsubscribe();
    }
}
