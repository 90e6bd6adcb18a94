/*
 * Drives the home tab. requestData either asks for the store's orders or shows a prompt panel when
 * the user has no store id, and in both cases asks for the banner list; the results come back into
 * onSuccess, told apart by request code 0 for orders and 1 for banners. An order result builds a
 * fresh adapter and item click listener and installs a pull-to-refresh handler that requests
 * orders again. A banner result fills the ConvenientBanner pages, a row of indicator dots and two
 * title lines that follow the selected page. Shortcut clicks go through onClick, and onPause and
 * onResume stop and restart the banner's auto-turning.
 */
package com.welnevo.mytd.ui.tab;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.android.frame.view.linearlistview.LinearListView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.HomeOrderApt;
import com.welnevo.mytd.bean.HomeBanearsBean;
import com.welnevo.mytd.bean.HomeOrderBean;
import com.welnevo.mytd.http.TabHomeReg;
import com.welnevo.mytd.ui.order.DistrictAty;
import com.welnevo.mytd.ui.order.OrderDemandAty;
import com.welnevo.mytd.ui.order.OrderDemandDetails1Aty;
import com.welnevo.mytd.ui.order.OrderDemandHallAty;
import com.welnevo.mytd.ui.order.OrderHireAty;
import com.welnevo.mytd.ui.order.OrderOtherAty;
import com.welnevo.mytd.ui.tab.person.PersonInfoAty;
import com.welnevo.mytd.ui.tab.person.PersonRealNameSureAty;
import com.welnevo.mytd.util.HeaderUtil;
import com.welnevo.mytd.util.UserManger;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TabHomeFgt extends BaseFragment {

    /**
     * These view fields are filled by TabHomeFgt$$ViewBinder.bind and set to null by its unbind,
     * so they are only usable while the view is bound.
     */
    @Bind(R.id.banner)
    ConvenientBanner banner;
    @Bind(R.id.tv_title_1)
    TextView tvTitle1;
    @Bind(R.id.tv_title_2)
    TextView tvTitle2;
    @Bind(R.id.linerly_indicate)
    LinearLayout linerlyIndicate;
    @Bind(R.id.btn_home_testifyPerson)
    Button btnHomeTestifyPerson;
    @Bind(R.id.rl_null_panel)
    RelativeLayout rlNullPanel;
    @Bind(R.id.llv_order)
    LinearListView llvOrder;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Not bound to a view; a new adapter is assigned here on each non-empty order response.
     */
    HomeOrderApt homeOrderApt;

    @Bind(R.id.tv_home_city)
    TextView tvHomeCity;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.ll_home_demand_order)
    LinearLayout llHomeDemandOrder;
    @Bind(R.id.ll_home_hire_order)
    LinearLayout llHomeHireOrder;
    @Bind(R.id.ll_home_other_order)
    LinearLayout llHomeOtherOrder;
    @Bind(R.id.ll_home_demand_hall)
    LinearLayout llHomeDemandHall;
    @Bind(R.id.pfl_layout)
    PtrFrameLayout ptrFrameLayout;
    /**
     * Replaced with a new list on every banner response; the page-change and item-click listeners
     * read this field, so their positions index the latest list.
     */
    private List<HomeBanearsBean> bannerList;//banner图
    /**
     * Replaced on every non-empty order response. The item click listener reads this field when
     * clicked, so positions refer to the list shown.
     */
    List<HomeOrderBean.OrderBean> homeOrderBeanList;


    @Override
    public int getLayoutId() {
        return R.layout.tab_home_fgt1;
    }

    @Override
    @OnClick({R.id.tv_search, R.id.ll_home_demand_order, R.id.ll_home_hire_order
            , R.id.ll_home_other_order, R.id.ll_home_demand_hall, R.id.tv_home_city})
    public void onClick(View view) {
        // tv_search and ll_home_demand_hall both open OrderDemandHallAty; no case passes extras.
        switch (view.getId()) {
            case R.id.tv_search:
                startActivity(OrderDemandHallAty.class, null);
                break;
            case R.id.ll_home_demand_order:
                startActivity(OrderDemandAty.class, null);
                break;
            case R.id.ll_home_hire_order:
                startActivity(OrderHireAty.class, null);
                break;
            case R.id.ll_home_other_order:
                startActivity(OrderOtherAty.class, null);
                break;
            case R.id.ll_home_demand_hall:
                startActivity(OrderDemandHallAty.class, null);
                break;
            case R.id.btn_home_testifyPerson:
                startActivity(PersonRealNameSureAty.class, null);
                break;
            case R.id.tv_home_city:
                startActivity(DistrictAty.class, null);
                break;
        }
    }

    @Override
    public void initData() {


    }

    @Override
    public void requestData() {

        // A non-empty store id decides which panel shows: with one, the order list is shown and
        // request code 0 is sent; without one, the null panel shows and its button opens
        // PersonInfoAty.
        if (!TextUtils.isEmpty(UserManger.getUserInfo().getStore_id())) {
            rlNullPanel.setVisibility(View.GONE);
            llvOrder.setVisibility(View.VISIBLE);
            new TabHomeReg().pHomeAllOrder(UserManger.getUserInfo().getStore_id(), this, 0);
        } else {
            rlNullPanel.setVisibility(View.VISIBLE);
            llvOrder.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("authenticationStatus", "1");
            // Set again on each call without a store id, replacing the previous listener.
            btnHomeTestifyPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(PersonInfoAty.class, null);
                }
            });
        }
        // Sent after both branches with request code 1, so the banner loads whether or not the
        // user has a store.
        new TabHomeReg().pHomeBanner(this, 1);
    }

    @Override
    public void onUserVisible() {

    }


    @Override
    public void onSuccess(String t, Call call, Response response, int what) {
        // what is the request code handed to TabHomeReg: 1 for banners, 0 for orders; any other
        // code only reaches the base class call below.
        switch (what) {
            case 1:
                // A new list each time, so listeners installed by an earlier setBanner reach the
                // new data through the field.
                bannerList = new ArrayList<>();
                bannerList.clear();
                bannerList.addAll(AppJsonUtil.getArrayList(t, HomeBanearsBean.class));
                setBanner();
                break;
            case 0:
                final HomeOrderBean homeOrderBean = AppJsonUtil.getObject(t, HomeOrderBean.class);
                List<HomeOrderBean.OrderBean> newOrderList = new ArrayList<>();
                // Copying into a new list keeps homeOrderBeanList a separate list from the one
                // held by the parsed bean.
                newOrderList.addAll(homeOrderBean.get_order());
                // When the list is empty, the previous adapter, list and refresh handler stay in
                // place and only the empty hint is shown.
                if (newOrderList.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                homeOrderBeanList = newOrderList;
                tvEmpty.setVisibility(View.GONE);
                // A new adapter and item listener are created on every non-empty response instead
                // of updating the old adapter.
                homeOrderApt = new HomeOrderApt(getActivity(), homeOrderBeanList, R.layout.tab_home_order_item);
                llvOrder.setAdapter(homeOrderApt);
                llvOrder.setOnItemClickListener(new LinearListView.OnItemClickListener() {
                    @Override
                    public void onItemClick(LinearListView parent, View view, int position, long id) {
                        Bundle bundle = new Bundle();
                        String order_type = homeOrderBeanList.get(position).getDemand_qb();
                        String demand_id = homeOrderBeanList.get(position).getDemand_id();
                        // Only demand_qb "3" is passed on as order_type "3"; any other value, for
                        // example "1", reaches OrderDemandDetails1Aty as "0".
                        if (order_type.equals("3")) {
                            bundle.putString("order_type", "3");
                        } else {
                            bundle.putString("order_type", "0");
                        }
                        bundle.putString("demand_id", demand_id);
                        startActivity(OrderDemandDetails1Aty.class, bundle);
                    }
                });
                // The pull-to-refresh handler is installed only once a non-empty order list
                // arrives, and installed again on each later one.
                upDataView();


                break;
        }
        // Reached after either case, except when an empty order list returns early above, which
        // skips the base class handler.
        super.onSuccess(t, call, response, what);

    }

    void upDataView() {
        // The refresh header is set up before the handler, on the same frame, each time this runs.
        new HeaderUtil().onePushHeader(getActivity(), ptrFrameLayout, 1);
        ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh starts only when the content cannot scroll further up, so pulling in
                // the middle of the list scrolls it instead.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 1500 ms the order request is sent again and the header is closed straight
                // away; the list itself changes only when onSuccess later receives a non-empty
                // result.
                ptrFrameLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postData();
                        ptrFrameLayout.refreshComplete();
                    }
                }, 1500);

            }
        });
    }

    void postData() {
        // Reuses request code 0, so the response goes through the same order branch of onSuccess
        // as the first load.
        new TabHomeReg().pHomeAllOrder(UserManger.getUserInfo().getStore_id(), this, 0);

    }

    /**
     * 设置warp滚动图,
     */
    private void setBanner() {
        // Pages, dots and titles are only touched when Toolkit.listIsEmpty reports that the list
        // has items; otherwise the previous ones stay.
        if (!Toolkit.listIsEmpty(bannerList)) {
            // Old dots are removed first so that a second banner response does not add a second
            // row of dots.
            linerlyIndicate.removeAllViews();
            tvTitle1.setText(bannerList.get(0).getTitles());
            tvTitle2.setText(bannerList.get(0).getJianj());
            // One dot per banner, with the first marked to match page 0; three banners, for
            // example, give one shape_circle_white dot followed by two shape_circle_t_white dots.
            for (int i = 0; i < bannerList.size(); i++) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.banner_indicate_view_layout, null);
                if (i == 0) {
                    v.findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_white);
                } else {
                    v.findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_t_white);
                }
                linerlyIndicate.addView(v);
            }
            // Turning is stopped before the pages are replaced and restarted at the end with an
            // 8000 ms interval.
            banner.stopTurning();

            banner.setPages(new CBViewHolderCreator<BannerHolder>() {
                @Override
                public BannerHolder createHolder() {
                    return new BannerHolder();
                }

            }, bannerList).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (TextUtils.isEmpty(bannerList.get(position).getPic_url())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", bannerList.get(position).getPic_url());
                    }
                }
            }).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset first, then only the dot at position is marked; the
                    // bounds check skips marking when there are fewer dots than pages.
                    for (int i = 0; i < linerlyIndicate.getChildCount(); i++) {
                        linerlyIndicate.getChildAt(i).findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_t_white);
                    }

                    if (position < linerlyIndicate.getChildCount()) {
                        linerlyIndicate.getChildAt(position).findViewById(R.id.view).setBackgroundResource(R.drawable.shape_circle_white);
                    }
                    // The two title lines follow the selected page, just as they start from page 0
                    // above.
                    tvTitle1.setText(bannerList.get(position).getTitles());
                    tvTitle2.setText(bannerList.get(position).getJianj());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //设置自动轮播
            banner.startTurning(8000);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume so the banner stops turning while the fragment is paused.
        banner.stopTurning();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts at the same 8000 ms interval that setBanner uses.
        banner.startTurning(8000);
    }


    /**
     * Each holder keeps the view it made in createView, so UpdateUI has to run on the same
     * instance after createView to have an image view to fill.
     */
    class BannerHolder implements Holder<HomeBanearsBean> {
        private SimpleDraweeView imageView;

        @Override
        public View createView(Context context) {
            imageView = new SimpleDraweeView(context);
            // Placeholder and failure images are both ic_empty_view, so a page looks the same
            // while loading and after a failed load; all images are center-cropped with a 200 ms
            // fade.
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                    .setFadeDuration(200)
                    .setPlaceholderImage(context.getResources().getDrawable(R.drawable.ic_empty_view), ScalingUtils.ScaleType.CENTER_CROP)
                    .setFailureImage(context.getResources().getDrawable(R.drawable.ic_empty_view), ScalingUtils.ScaleType.CENTER_CROP)
                    .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                    .build();
            imageView.setHierarchy(hierarchy);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, HomeBanearsBean data) {
            // The page image comes from getPic; getPic_url is only read by the banner's item click
            // listener.
            Uri uri = Uri.parse(data.getPic());
            imageView.setImageURI(uri);

        }
    }
}
