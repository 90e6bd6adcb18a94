/*
 * Lists a doctor's inquiries in pages and switches between the list and an empty-state label. A
 * DoctorInfo posted on EventBus reaches onEvents, which stores it and calls setViewData to show
 * its first page of inquiries; onUserVisible repeats that from the stored value. When the adapter
 * asks for more, onLoadMoreRequested requests the page after curpage. initMoreInquiryInfo appends
 * the result to the same list the adapter holds.
 */
package com.welnevo.mytd.ui.home.doctorinfo;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.Toolkit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.DoctorInquiryAdapter;
import com.welnevo.mytd.entity.DoctorInfo;
import com.welnevo.mytd.entity.InterrogationBean;
import com.welnevo.mytd.entity.MemberCommentInfo;
import com.welnevo.mytd.mvp.contract.DoctorInfoContract;
import com.welnevo.mytd.mvp.presenter.DoctorHomePagePresenterImp;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LightInquiryFgt extends BaseFragment implements DoctorInfoContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.recyclerView_inquiry)
    RecyclerView recyclerViewInquiry;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;

    private Context context;
    private DoctorInfo mDoctorInfoBean;
    private DoctorHomePagePresenterImp mDoctorHomePagePresenterImp;
    private AlertDialog bottomInquiryDialog;
    private DoctorInquiryAdapter doctorInquiryAdapter;
    private List<InterrogationBean> inquiryData;

    private String storeId = "";
    private String doctorId = "";
    /**
     * Holds the last page loaded. setViewData resets it to 1, and each non-empty page adds one.
     */
    private int curpage = 1;


    @Override
    public int getLayoutId() {
        return R.layout.home_doctor_info_inquiry_fgt;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers with no prior check. Each view creation registers here and onDestroyView
        // unregisters, keeping the two paired.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initData() {
        context = getActivity();
        initAdapter();
        mDoctorHomePagePresenterImp = new DoctorHomePagePresenterImp(this);

    }


    @Subscribe
    public void onEvents(DoctorInfo doctorInfo) {
        mDoctorInfoBean = doctorInfo;
        setViewData();
    }

    private void setViewData() {

        inquiryData.clear();
        curpage = 1;
        // With inquiries, the list shows and the bound tvEmpty hides. With none, tvEmpty shows,
        // the list hides and the list stays cleared.
        if (!Toolkit.listIsEmpty(mDoctorInfoBean.getInterrogation())) {
            inquiryData.addAll(mDoctorInfoBean.getInterrogation());
            tvEmpty.setVisibility(View.GONE);
            recyclerViewInquiry.setVisibility(View.VISIBLE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
            recyclerViewInquiry.setVisibility(View.GONE);
        }
        doctorInquiryAdapter.notifyDataSetChanged();
        doctorInquiryAdapter.setEnableLoadMore(true);
    }


    @Override
    public void onUserVisible() {
        // Reapplies the stored DoctorInfo, so it depends on onEvents having run once; paging
        // restarts at page 1.
        setViewData();

    }


    private void initAdapter() {
        inquiryData = new ArrayList<>();
        doctorInquiryAdapter = new DoctorInquiryAdapter(R.layout.doctor_info_inquiry_item, inquiryData);
        recyclerViewInquiry.setLayoutManager(new LinearLayoutManager(context));

        View emptyView = LayoutInflater.from(context).inflate(R.layout.base_empty_view_layout, (ViewGroup) recyclerViewInquiry.getParent(), false);
        // This local shadows the tvEmpty field. It is the label inside the adapter's own empty
        // view, not the bound label that setViewData shows and hides.
        TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("暂无更多问诊...");
        doctorInquiryAdapter.setEmptyView(emptyView);
        doctorInquiryAdapter.setOnLoadMoreListener(this, recyclerViewInquiry);
        recyclerViewInquiry.setAdapter(doctorInquiryAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for curpage + 1 as text, for example "2" when curpage is 1, because the int sum
        // happens before the string join.
        mDoctorHomePagePresenterImp.getMoreInquiryInfo(UserManger.getId(), curpage + 1 + "");
    }

    @Override
    public void initMoreInquiryInfo(List<InterrogationBean> interrogationList) {
        // An empty page ends paging without moving curpage. A non-empty page raises curpage and is
        // appended to the list the adapter holds.
        if (Toolkit.listIsEmpty(interrogationList)) {
            doctorInquiryAdapter.loadMoreEnd(false);
        } else {
            curpage += 1;
            inquiryData.addAll(interrogationList);
            doctorInquiryAdapter.loadMoreEnd(false);
            doctorInquiryAdapter.loadMoreComplete();
        }
        doctorInquiryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData() {

    }


    @Override
    public void initDoctorHomePageInfo(DoctorInfo doctorHomePageInfo) {

    }

    /**
     * The price, comment and progress callbacks of the shared view contract do nothing in this
     * fragment.
     */
    @Override
    public void saveDoctorPrice() {

    }

    @Override
    public void initCommentInfo(MemberCommentInfo commentBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showProgress(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showMsg(String msg) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus registration and clears the bound fields when the view goes away.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }
}
