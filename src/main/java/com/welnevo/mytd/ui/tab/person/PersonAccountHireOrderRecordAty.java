/*
 * Lists the user's hire bills, using the same bean and adapter classes as the demand bills but
 * parsing the reply by hand with fastjson. onSuccess takes show_data from the result info, parses
 * it as an array, and turns each object into a DemandOrderRecordBean with its own list of
 * ZhangdanBean entries. Each bean is appended to recordList, which the adapter set up in initData
 * reads. Parsing stops at the first record whose finnshed_time is null or equals the value in
 * time. An empty result shows the empty-state text; otherwise the adapter is notified.
 */
package com.welnevo.mytd.ui.tab.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.util.AppJsonUtil;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.ParentDemandOrderRecordApt;
import com.welnevo.mytd.bean.DemandOrderRecordBean;
import com.welnevo.mytd.http.TabPersonReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description：雇佣账单
 */

public class PersonAccountHireOrderRecordAty extends BaseAty {
    @Bind(R.id.llv_listView)
    ListView listView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;


    List<DemandOrderRecordBean> recordList;
    List<DemandOrderRecordBean.ZhangdanBean> zhangdanList;
    ParentDemandOrderRecordApt parentDemandOrderRecordApt;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_account_order_record;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "雇佣账单");
        recordList = new ArrayList<>();
        zhangdanList = new ArrayList<>();
        parentDemandOrderRecordApt = new ParentDemandOrderRecordApt(this, recordList
                , R.layout.tab_person_order_record_parent_item);
        listView.setAdapter(parentDemandOrderRecordApt);
    }

    @Override
    public void requestData() {
        showLoadingContent();
        new TabPersonReg().pUserHireOrderRecord(UserManger.getUserInfo().getStore_id()
                , UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:
                // The loading state is dismissed before parsing, so the early return for an empty
                // list still leaves it closed.
                dismissLoadingContent();
                recordList.clear();
                zhangdanList.clear();
                String time="1970-01";
                JSONArray array = JSON.parseArray(AppJsonUtil.getResultInfo(result).getShow_data());
                for (int i = 0; i < array.size(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    // This is a break, not a skip. For records [A, B, S, C], where S carries the
                    // stop value, only A and B are kept and C is never read.
                    if (time.equals(obj.getString("finnshed_time"))||obj.getString("finnshed_time")==null){
                        break;
                    }
                    DemandOrderRecordBean demandOrderRecordBean = new DemandOrderRecordBean();
                    demandOrderRecordBean.setOrder_amoun(obj.getString("order_amoun"));
                    demandOrderRecordBean.setFinnshed_time(obj.getString("finnshed_time"));
                    JSONArray zhangdanArray = obj.getJSONArray("zhangdan");
                    // A fresh list per record keeps each bean's entries separate; reusing one list
                    // would give every record all the entries.
                    zhangdanList = new ArrayList<>();
                    demandOrderRecordBean.setZhangdan(zhangdanList);
                    for (int j = 0; j < zhangdanArray.size(); j++) {
                        // Each entry copies six string fields by key from the JSON object.
                        JSONObject zhangdanObject = zhangdanArray.getJSONObject(j);
                        DemandOrderRecordBean.ZhangdanBean zhangdanBean = new DemandOrderRecordBean.ZhangdanBean();
                        zhangdanBean.setDemand_sketch(zhangdanObject.getString("demand_sketch"));
                        zhangdanBean.setOrder_id(zhangdanObject.getString("order_id"));
                        zhangdanBean.setBuyer_id(zhangdanObject.getString("buyer_id"));
                        zhangdanBean.setBuyer_name(zhangdanObject.getString("buyer_name"));
                        zhangdanBean.setOrder_amount(zhangdanObject.getString("order_amount"));
                        zhangdanBean.setFinnshed_time(zhangdanObject.getString("finnshed_time"));
                        zhangdanList.add(zhangdanBean);
                    }
                    recordList.add(demandOrderRecordBean);
                }
                // An empty result returns without calling the base handler.
                if (recordList.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    return;
                } else if (recordList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    parentDemandOrderRecordApt.notifyDataSetChanged();
                }
                break;

        }
        // Reached after a non-empty load and for any tag other than 0.
        super.onSuccess(result, call, response, what);
    }
}
