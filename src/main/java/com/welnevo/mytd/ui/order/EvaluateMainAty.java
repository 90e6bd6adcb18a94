/*
 * Hosts a two-page ViewPager for evaluations: page 0 is MyEvaluateFgt and page 1 is
 * HisEvaluateFgt. Two tab labels and two divider lines stay in step with the selected page.
 * initData reads demand_id, order_id and class_type from the launching intent, gives both ids to
 * each fragment as arguments, installs the adapter and opens the page that class_type picks. The
 * initial selection and every page change go through switchFragment, which recolours the labels,
 * shows one divider and sets the current item.
 */
package com.welnevo.mytd.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.welnevo.mytd.R;
import com.welnevo.mytd.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class EvaluateMainAty extends BaseAty {


    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_my_evaluate)
    TextView tvMyEvaluate;
    @Bind(R.id.tv_his_evaluate)
    TextView tvHisEvaluate;
    @Bind(R.id.view_divider1)
    View viewDivider1;
    @Bind(R.id.view_divider2)
    View viewDivider2;
    @Bind(R.id.ll_divider)
    LinearLayout llDivider;
    @Bind(R.id.viewpager)
    ViewPager viewPager;

    MyEvaluateFgt myEvaluateFgt;
    HisEvaluateFgt hisEvaluateFgt;
    /**
     * The list order fixes the page index, and both the adapter and switchFragment rely on it:
     * index 0 is MyEvaluateFgt and index 1 is HisEvaluateFgt.
     */
    private List<BaseFragment> fragments;

    public EvaluateMainAty() {
    }

    String demand_id;
    String order_id;
    /**
     * class_type stays 0 when the extra is missing, so page 0 opens by default.
     */
    int class_type;

    @Override
    public int getLayoutId() {
        return R.layout.evaluate_base_layout;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "查看评价");
        if (getIntent().getExtras()!=null) {
            Bundle bundle = getIntent().getExtras();
            demand_id = bundle.getString("demand_id");
            order_id = bundle.getString("order_id");
            if (bundle.getString("class_type")!=null){
                // The extra arrives as a string. For example, "1" becomes 1 and opens the reply
                // page, while a non-numeric string makes Integer.valueOf throw
                // NumberFormatException.
                class_type =Integer.valueOf(bundle.getString("class_type"));
            }
        }
        myEvaluateFgt = new MyEvaluateFgt();

        hisEvaluateFgt = new HisEvaluateFgt();

        fragments = new ArrayList<>();
        fragments.add(myEvaluateFgt);
        fragments.add(hisEvaluateFgt);

        // Arguments are set before the adapter adds the fragments, because each fragment reads
        // demand_id from them in its own initData. An id is null here if the intent carried no
        // extras.
        for (BaseFragment baseFragment : fragments) {
            Bundle bundle = new Bundle();
            bundle.putString("order_id", order_id);
            bundle.putString("demand_id", demand_id);
            baseFragment.setArguments(bundle);
        }


        viewPager.setAdapter(new MyPagerAdapte(getSupportFragmentManager()));

        // Only 0 and 1 call switchFragment. Any other value leaves the pager on page 0, and the
        // tab colours stay as the layout set them.
        if (class_type==0){
            switchFragment(class_type);
        }else if (class_type==1){
            switchFragment(class_type);
        }
        // This listener is added after the initial switch, so only later page changes reach it.
        // Swipes and tab taps both arrive here and recolour the tabs through switchFragment.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                switch (position) {
                    case 0:
                        switchFragment(position);
                        break;
                    case 1:
                        switchFragment(position);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void requestData() {


    }

    @OnClick({R.id.tv_my_evaluate, R.id.tv_his_evaluate})
    @Override
    public void onClick(View v) {
        // A tap only moves the pager. Because a change of page fires onPageSelected, which calls
        // switchFragment, the highlight follows without being set here.
        switch (v.getId()) {

            case R.id.tv_my_evaluate:
                viewPager.setCurrentItem(0);

                break;
            case R.id.tv_his_evaluate:
                viewPager.setCurrentItem(1);
                break;
        }
    }


    /**
     * Positions other than 0 and 1 do nothing. INVISIBLE, rather than GONE, keeps the hidden
     * divider's space in the layout, so the row does not shift when tabs change.
     */
    void switchFragment(int position) {
        if (position == 0) {
            viewDivider1.setVisibility(View.VISIBLE);
            viewDivider2.setVisibility(View.INVISIBLE);
            tvMyEvaluate.setTextColor(getResources().getColor(R.color.orderSelectedColor));
            tvHisEvaluate.setTextColor(getResources().getColor(R.color.common_grey));
            viewPager.setCurrentItem(0);
        } else if (position == 1) {
            viewDivider1.setVisibility(View.INVISIBLE);
            viewDivider2.setVisibility(View.VISIBLE);
            tvMyEvaluate.setTextColor(getResources().getColor(R.color.common_grey));
            tvHisEvaluate.setTextColor(getResources().getColor(R.color.orderSelectedColor));
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when the fragment manager has no fragment for that
     * position yet, and each call hands back the instance already in the list.
     */
    private class MyPagerAdapte extends FragmentPagerAdapter {
        public MyPagerAdapte(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
