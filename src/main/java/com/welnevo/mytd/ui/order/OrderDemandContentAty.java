/*
 * Displays one demand's details taken only from the launching intent's extras: three texts and an
 * optional picture list, with no network request.
 */
package com.welnevo.mytd.ui.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.Toolkit;
import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.OrderPicAdapter;
import com.welnevo.mytd.ui.BaseAty;

import java.util.ArrayList;

public class OrderDemandContentAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar      mToolbar;
    @Bind(R.id.tv_seniority)
    TextView     tvSeniority;
    @Bind(R.id.tv_time)
    TextView     tvTime;
    @Bind(R.id.tv_demand_needs)
    TextView     tvDemandNeeds;
    @Bind(R.id.listview)
    LinearListView   listview;


    Bundle bundle;
    private ArrayList<String> imgs;

    @Override
    public int getLayoutId() {
        return R.layout.demand_content_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "需求内容");

        // With no extras, the texts stay as the layout sets them and imgs stays null; the check
        // below then decides whether the picture list is shown.
        if (getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            tvSeniority.setText(bundle.getString("doctorzz"));
            tvTime.setText(bundle.getString("time"));
            tvDemandNeeds.setText(bundle.getString("desc"));

            imgs = bundle.getStringArrayList("imgs");
        }
        if (!Toolkit.listIsEmpty(imgs)) {
            OrderPicAdapter adapter = new OrderPicAdapter(this, imgs, R.layout.order_content_pic_item);
            // The list becomes visible only here, so a demand without pictures keeps the
            // visibility the layout gives it.
            listview.setVisibility(View.VISIBLE);
            listview.setAdapter(adapter);
        }
    }

    /**
     * Left empty because everything shown comes from the intent extras read in initData.
     */
    @Override
    public void requestData() {
    }


}
