/*
 * Lets the user pick an area by walking a tree, one level per screen. Each screen lists AreaInfo
 * items. Tapping an item with children opens another ChooseAreaAty for those children with request
 * code 100 and a longer name prefix. Tapping a leaf returns the joined name, the leaf name and its
 * id with RESULT_OK. A RESULT_OK for code 100 is passed straight up, so the stacked screens all
 * close and the first caller gets the leaf's result. The top level, started without extras, loads
 * its list from the server as request 0.
 */
package com.welnevo.mytd.ui.order;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DensityUtils;
import com.android.frame.util.Toolkit;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.AreaAdapter;
import com.welnevo.mytd.bean.AreaInfo;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.ui.BaseAty;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseAreaAty extends BaseAty {

    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;

    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.ll_empty)
    LinearLayout llEmpty;
    private AreaAdapter adapter;
    private ArrayList<AreaInfo> list;

    /**
     * Holds the names of the ancestor levels, each followed by "-"; it stays empty at the top
     * level.
     */
    private String area_name = "";

    @Override
    public int getLayoutId() {
        return R.layout.address_listview_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "选择地区");
        if (getIntent().getExtras() != null) {
            list = (ArrayList<AreaInfo>) getIntent().getExtras().getSerializable("areas");
            // If the extras have no area_name, getString returns null and the prefix becomes
            // "null-".
            area_name = getIntent().getExtras().getString("area_name") + "-";
        } else
            list = new ArrayList<>();
        adapter = new AreaAdapter(this, list, R.layout.textview_layout);
        listview.setAdapter(adapter);
        listview.setDivider(new ColorDrawable(getResources().getColor(R.color.divider_color)));
        listview.setDividerHeight(DensityUtils.dp2px(this, 1));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When Toolkit.listIsEmpty reports no children, the item is a leaf and ends the
                // selection.
                if (Toolkit.listIsEmpty(list.get(position).getChild())) {
                    Intent intent = new Intent();
                    // Worked example: the top level taps "A", which has children, so the child
                    // screen gets prefix "A-". Tapping leaf "B" there returns area_name "A-B" and
                    // child_area_name "B".
                    area_name = area_name + list.get(position).getArea_name();
                    intent.putExtra("area_name", area_name);
                    intent.putExtra("child_area_name", list.get(position).getArea_name());
                    intent.putExtra("area_id", list.get(position).getArea_id());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("areas", list.get(position).getChild());
                    // the prefix stays unchanged so that coming back and picking another item starts clean
                    bundle.putString("area_name", area_name + list.get(position).getArea_name());
                    // Request code 100 is the one onActivityResult forwards back up the stack.
                    startActivityForResult(ChooseAreaAty.class, bundle, 100);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or another request code leaves this screen open, so the user can pick
        // again.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void requestData() {
        // Only an empty list triggers a fetch. Child screens get a non-empty list because
        // empty-child items are returned as leaves, so only the top level reaches the server.
        if (Toolkit.listIsEmpty(list)) {
            showLoadingContent();
            new OrderReg().area(this, 0);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        if (what == 0) {
            // The ArrayList given to the adapter is cleared and refilled from the response's _area
            // array, not reassigned, and the adapter is then told to redraw.
            list.clear();
            list.addAll(JSON.parseArray(AppJsonUtil.getString(result, "_area"), AreaInfo.class));
            adapter.notifyDataSetChanged();
        }
        super.onSuccess(result, call, response, what);
    }


}
