/*
 * Hosts two fragments, demand orders and hire orders, in main_frame_content and switches between
 * them with two tab labels. initData gives each fragment a "type" argument, "1" or "2", and shows
 * the first. switchFragment adds a fragment on its first visit and afterwards only hides and
 * shows, with loadFragments recording which fragments are added, so each is added once. The
 * activity itself requests no data.
 */
package com.welnevo.mytd.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.OnMultiClickListener;
import com.welnevo.mytd.BaseAty;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.home.order.DemandOrderFgt;
import com.welnevo.mytd.ui.home.order.HireOrderFgt;

import java.util.ArrayList;
import java.util.List;

public class OrderListMainAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_demand)
    TextView tvOrderDemand;//我的需求
    @Bind(R.id.tv_order_hire)
    TextView tvOrderHire;//我的出租
    @Bind(R.id.main_frame_content)
    FrameLayout mainFrameContent;
    private List<Fragment> loadFragments = new ArrayList<>();//储存加载的fragment
    private List<BaseFragment> fragments;
    private DemandOrderFgt demandFgt;
    private HireOrderFgt hireFgt;

    @Override
    protected int getLayoutID() {
        return R.layout.home_order_main_aty;
    }

    @Override
    public void initData() {
        initToolbarTitle(mToolbar);
        demandFgt = new DemandOrderFgt();
        hireFgt = new HireOrderFgt();
        fragments = new ArrayList<>();

        // The loop builds the demand fragment at index 0 and the hire fragment at index 1. The tab
        // listeners rely on these indexes.
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();
            if (i == 0) {//我的需求
                bundle.putString("type", "1");
                demandFgt.setArguments(bundle);
                fragments.add(demandFgt);
            } else {//我的出租
                bundle.putString("type", "2");
                hireFgt.setArguments(bundle);
                fragments.add(hireFgt);
            }
        }
        // The demand tab is shown first, and the selected state below matches it.
        switchFragment(fragments.get(0));
        tvOrderDemand.setSelected(true);
        tvOrderHire.setSelected(false);
    }

    @Override
    public void requestData() {
    }

    @Override
    protected void initMultiClick() {
        tvOrderDemand.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                tvOrderDemand.setSelected(true);
                tvOrderHire.setSelected(false);
                switchFragment(fragments.get(0));
            }
        });

        tvOrderHire.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                tvOrderDemand.setSelected(false);
                tvOrderHire.setSelected(true);
                switchFragment(fragments.get(1));
            }
        });
    }

    /**
     * 隐藏和显示fragment
     *
     * @param fragment
     */
    private void reSetFragment(Fragment fragment) {
        // Hides every added fragment and then shows the requested one in a single transaction.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment loadFragment : loadFragments) {
            fragmentTransaction.hide(loadFragment);
        }
        fragmentTransaction.show(fragment);
        // Called directly because hide and show do not run the fragment's resume lifecycle.
        fragment.onResume();
        fragmentTransaction.commit();
    }

    /**
     * 切换fragment
     *
     * @param fragment
     */
    private void switchFragment(Fragment fragment) {
        // This transaction goes unused when the fragment is already added, since reSetFragment
        // opens its own.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (loadFragments.contains(fragment)) {
            reSetFragment(fragment);
        } else {
            for (Fragment loadFragment : loadFragments) {
                fragmentTransaction.hide(loadFragment);
            }
            // Hides the fragments already added and adds the new one in the same transaction, then
            // records it so a later switch only shows it.
            fragmentTransaction.add(R.id.main_frame_content, fragment).commit();
            loadFragments.add(fragment);
        }
    }

    /**
     * @desc: 初始化toolbar
     */
    private void initToolbarTitle(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The navigation icon closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
