/*
 * Shows two paged lists of consultations, "mine" and "all", behind two tab labels, with
 * pull-to-refresh, load-more and a bottom dialog for replying to an item in the "mine" list.
 * CHOOSE_INQUERY holds the active tab, and tab clicks, refresh and load-more all go through
 * startPresenter into InquiryAllPresenterImp. The presenter calls back initInquiry*Info for a
 * first page and loadMoreInquiry*Info for later pages, which update the backing lists and the page
 * counters. showProgress, hideProgress and showMsg map the presenter's progress onto the swipe
 * spinner and the loading dialog. initMultiClick attaches a listener to inquiryMineAdapter, so it
 * needs initData to have run first.
 */
package com.welnevo.mytd.ui.home;

import android.app.AlertDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.frame.util.OnMultiClickListener;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.InquiryAllAdapter;
import com.welnevo.mytd.adapter.InquiryMineAdapter;
import com.welnevo.mytd.entity.InquiryAllInfo;
import com.welnevo.mytd.entity.InquiryMinesInfo;
import com.welnevo.mytd.mvp.AppConfig;
import com.welnevo.mytd.ui.home.inquiry.InquiryAllContract;
import com.welnevo.mytd.ui.home.inquiry.InquiryAllPresenterImp;
import com.welnevo.mytd.util.UserManger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

public class InquiryAty extends BaseAty implements InquiryAllContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.tv_all_inquiry)
    TextView tvAllInquiry;
    @Bind(R.id.tv_mine_inquiry)
    TextView tvMineInquiry;
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView_all)
    RecyclerView recyclerViewAll;
    @Bind(R.id.recyclerView_mine)
    RecyclerView recyclerViewMine;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.ll_top_layout)
    LinearLayout llTopLayout;

    /**
     * Count of load-more pages received for the "all" list. It is reset to 0 by initInquiryAllInfo;
     * a load-more asks for page curpageAll + 2, as page 1 is the refresh's.
     */
    private int curpageAll = 0;
    /**
     * Count of load-more pages received for the "mine" list. A refresh asks for page "1" and a
     * load-more for curpageMine + 2: "2" after a refresh, then "3" after one non-empty page.
     */
    private int curpageMine = 0;
    /**
     * Backing lists shared with the adapters. A refresh clears and refills them in place and a
     * load-more appends, so each adapter keeps the same list instance.
     */
    private List<InquiryAllInfo> inquiryAllData;
    private List<InquiryMinesInfo> inquiryMinesData;
    private InquiryMineAdapter inquiryMineAdapter;
    private InquiryAllAdapter inquiryAllAdapter;
    private InquiryAllPresenterImp mInquiryAllPresenterImp;
    /**
     * Active tab: 0 is "mine" (the starting tab) and 1 is "all". Refresh and load-more act on
     * whichever tab this names.
     */
    private int CHOOSE_INQUERY = 0;
    /**
     * Created on the first reply and reused afterwards. commitInquiryInfoSuccess dismisses it.
     */
    private AlertDialog bottomInquiryDialog;
    //当前回复的条目位置
    private int commitPosition;

    @Override
    protected int getLayoutID() {
        return R.layout.inquiry_aty;
    }

    @Override
    protected void initData() {
        initToolbarTitle(mToolbar);
        inquiryMinesData = new ArrayList<>();
        inquiryMineAdapter = new InquiryMineAdapter(R.layout.inquiry_mines_item, inquiryMinesData);
        setLinearVertcailAdapter(inquiryMineAdapter, recyclerViewMine, true, "暂无更多关于我的问诊");

        inquiryAllData = new ArrayList<>();
        inquiryAllAdapter = new InquiryAllAdapter(R.layout.inquiry_all_item, inquiryAllData);
        setLinearVertcailAdapter(inquiryAllAdapter, recyclerViewAll, true, "暂无更多关于历史问诊");
        // Both adapters report to this one listener. onLoadMoreRequested cannot tell which adapter
        // asked, so it routes the request by CHOOSE_INQUERY.
        inquiryMineAdapter.setOnLoadMoreListener(this, recyclerViewMine);
        inquiryAllAdapter.setOnLoadMoreListener(this, recyclerViewAll);

        mSwipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.refresh_colors));
        // The spinner scales as it appears and moves from 0 to 100 px below the top.
        mSwipeRefresh.setProgressViewOffset(true, 0, 100);
        mSwipeRefresh.setOnRefreshListener(this);
        mInquiryAllPresenterImp = new InquiryAllPresenterImp(this);
    }

    @Override
    public void requestData() {
        // CHOOSE_INQUERY starts at 0, so the first load fetches the "mine" list.
        startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
    }

    @Override
    protected void initMultiClick() {
        // Marked selected to match the starting CHOOSE_INQUERY of 0.
        tvMineInquiry.setSelected(true);
        tvMineInquiry.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CHOOSE_INQUERY = 0;
                chooseInquiry(CHOOSE_INQUERY);
                // A tab fetches only while its list is empty. Switching back to a loaded tab keeps
                // its pages and does not reload them.
                if (Toolkit.listIsEmpty(inquiryMinesData)) {
                    startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
                }
            }
        });

        tvAllInquiry.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CHOOSE_INQUERY = 1;
                chooseInquiry(CHOOSE_INQUERY);
                if (Toolkit.listIsEmpty(inquiryAllData)) {
                    startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
                }
            }
        });

        // Only the "mine" list opens the reply dialog, for the tapped item's position.
        inquiryMineAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                commitInquiry(position);
            }
        });
    }

    /**
     * @desc: 初始化toolbar
     */
    public void initToolbarTitle(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initInquiryMineInfo(List<InquiryMinesInfo> mineInfoList) {
        // A first page resets the counter so the next load-more asks for page 2. It re-enables
        // load-more, which onRefresh turned off, and replaces the list contents in place.
        curpageMine = 0;
        recyclerViewMine.setVisibility(View.VISIBLE);
        inquiryMineAdapter.setEnableLoadMore(true);

        inquiryMinesData.clear();
        inquiryMinesData.addAll(mineInfoList);
        inquiryMineAdapter.notifyDataSetChanged();
    }

    @Override
    public void initInquiryAllInfo(List<InquiryAllInfo> allInfoList) {
        curpageAll = 0;
        recyclerViewAll.setVisibility(View.VISIBLE);
        inquiryAllAdapter.setEnableLoadMore(true);

        inquiryAllData.clear();
        inquiryAllData.addAll(allInfoList);
        inquiryAllAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreInquiryMineInfo(List<InquiryMinesInfo> minesInfoList) {
        // A non-empty page advances the counter. After a refresh the load-more asked for "2"; once
        // that page arrives the counter is 1 and the next request asks for "3". An empty or null
        // page ends paging and leaves the counter unchanged.
        if (!Toolkit.listIsEmpty(minesInfoList)) {
            curpageMine++;
            inquiryMinesData.addAll(minesInfoList);
            inquiryMineAdapter.loadMoreEnd(false);
        } else {
            //没有更多数据了
            inquiryMineAdapter.loadMoreEnd(true);
        }
        inquiryMineAdapter.notifyDataSetChanged();
        inquiryMineAdapter.loadMoreComplete();
        // Undoes the disable in onLoadMoreRequested, so pull-to-refresh works again once the page
        // has arrived.
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void loadMoreInquiryAllInfo(List<InquiryAllInfo> allInfoList) {
        // Same paging rules as the "mine" list, applied to curpageAll and the "all" adapter.
        if (!Toolkit.listIsEmpty(allInfoList)) {
            curpageAll++;
            inquiryAllData.addAll(allInfoList);
            inquiryAllAdapter.loadMoreEnd(false);
        } else {
            //没有更多数据了
            inquiryAllAdapter.loadMoreEnd(true);
        }
        inquiryAllAdapter.notifyDataSetChanged();
        inquiryAllAdapter.loadMoreComplete();
        mSwipeRefresh.setEnabled(true);
    }

    @Override
    public void commitInquiryInfoSuccess() {
        // Closes the reply dialog and shows a confirmation that an outside touch cannot dismiss.
        // Its button reloads the first page of the active tab.
        bottomInquiryDialog.dismiss();
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.inquiry_create_dialog, false)
                .show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getCustomView().findViewById(R.id.fbtn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
            }
        });
    }

    @Override
    public void onRefresh() {
        startPresenter(CHOOSE_INQUERY, AppConfig.REFRESH_ACTION);
        // Load-more is disabled on the refreshed tab's adapter while refreshing. It is re-enabled
        // when that list is initialised again.
        if (CHOOSE_INQUERY == 0) {
            inquiryMineAdapter.setEnableLoadMore(false);
        } else {
            inquiryAllAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Blocks pull-to-refresh while a page loads, so a refresh cannot start in the middle. The
        // loadMore callbacks turn it back on.
        mSwipeRefresh.setEnabled(false);
        startPresenter(CHOOSE_INQUERY, AppConfig.LOAD_MORD_ACTION);
    }

    /**
     * 0 shows "mine" and any other value shows "all". Only the selected state and visibility
     * change; no data is requested here.
     */
    void chooseInquiry(int what) {
        if (what == 0) {
            tvMineInquiry.setSelected(true);
            tvAllInquiry.setSelected(false);
            recyclerViewMine.setVisibility(View.VISIBLE);
            recyclerViewAll.setVisibility(View.GONE);
        } else {
            tvMineInquiry.setSelected(false);
            tvAllInquiry.setSelected(true);
            recyclerViewMine.setVisibility(View.GONE);
            recyclerViewAll.setVisibility(View.VISIBLE);
        }
    }

    /**
     * what follows CHOOSE_INQUERY: 0 means "mine" and 1 means "all". Any other value sends
     * nothing. A refresh asks for the first page and a load-more for the next one; the presenter
     * receives action to tell them apart.
     */
    void startPresenter(int what, int action) {
        if (what == 0) {
            if (action == AppConfig.REFRESH_ACTION) {
                // The "mine" refresh asks for page "1".
                mInquiryAllPresenterImp.getInquiryMineInfo(UserManger.getId(), "1", action);
            } else if (action == AppConfig.LOAD_MORD_ACTION) {
                // Integer addition runs before the string concatenation, so a curpageMine of 0
                // sends "2", not "02".
                mInquiryAllPresenterImp.getInquiryMineInfo(UserManger.getId(), curpageMine + 2 + "", action);
            }
        } else if (what == 1) {
            if (action == AppConfig.REFRESH_ACTION) {
                // The "all" refresh sends an empty page string instead of "1". Its load-more still
                // starts at "2".
                mInquiryAllPresenterImp.getInquiryAllInfo(UserManger.getId(), "", action);
            } else if (action == AppConfig.LOAD_MORD_ACTION) {
                mInquiryAllPresenterImp.getInquiryAllInfo(UserManger.getId(), curpageAll + 2 + "", action);
            }
        }
    }

    void commitInquiry(final int position) {
        // Kept in a field and read when the commit button is clicked. A reused dialog therefore
        // replies to the most recently tapped item.
        commitPosition = position;
        if (bottomInquiryDialog != null) {
            // The existing dialog is shown again as it is. Nothing here clears the text it held
            // before.
            bottomInquiryDialog.show();
        } else {
            bottomInquiryDialog = new AlertDialog.Builder(this).create();
            // Shown before the content is set, because an AlertDialog installs its own layout the
            // first time it is shown, which would replace a layout set earlier.
            bottomInquiryDialog.show();
            Window window = bottomInquiryDialog.getWindow();
            window.setContentView(R.layout.inquiry_commit_info_dialog);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            // Replaces the window's flags with the dim flag alone.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.dialog_tran);
            window.setBackgroundDrawableResource(android.R.color.transparent);

            final TextView tvContentLength = (TextView) window.findViewById(R.id.tv_content_length);
            final EditText editInputContent = (EditText) window.findViewById(R.id.edit_input_content);
            // The counter starts at 0 of the 120-character limit that the filter below enforces.
            tvContentLength.setText("0/120");
            editInputContent.setHint("请在此填写您的回复");
            //Edittext限制最大字数
            InputFilter[] inputFilter = {new InputFilter.LengthFilter(120)};
            editInputContent.setFilters(inputFilter);
            editInputContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Typing 35 characters shows "35/120". The length filter keeps the count at
                    // 120 or below.
                    tvContentLength.setText(editable.length() + "/" + "120");
                }
            });

            final FButton fBtnCommit = (FButton) window.findViewById(R.id.fbtn_commit_appeal);
            fBtnCommit.setButtonColor(getResources().getColor(R.color.fbutton_blue));
            // Looks the button up again by the same ID, so this is the same view as fBtnCommit.
            window.findViewById(R.id.fbtn_commit_appeal).setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The loading dialog opened here is closed by hideProgress or showMsg.
                    showLoadingDialog("");
                    // Sends the typed text, which may be empty, with the id looked up at click
                    // time from inquiryMinesData at commitPosition.
                    mInquiryAllPresenterImp.commitInquiryInfo(UserManger.getId(), editInputContent.getText().toString(),
                            inquiryMinesData.get(commitPosition).getInterrogation_id());
                }
            });
        }
    }

    @Override
    public void showProgress(String msg) {
        // The message is ignored; only the swipe spinner shows progress.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        // Ends both kinds of progress: the refresh spinner and the reply's loading dialog.
        mSwipeRefresh.setRefreshing(false);
        dismissLoadingDialog();
    }

    @Override
    public void showMsg(String msg) {
        // A refused reply ends the loading dialog opened when it was committed.
        dismissLoadingDialog();
        showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter's pending work once the activity is gone.
        mInquiryAllPresenterImp.onUnsubscribe();
    }
}
