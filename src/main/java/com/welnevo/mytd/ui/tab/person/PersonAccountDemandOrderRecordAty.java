/*
 * Lists the user's demand bills. initData builds the adapter over recordList, and requestData asks
 * for the records by store and member id with tag 0. onSuccess refills recordList, drops records
 * without bill entries, and shows either the list or the empty-state text.
 */
package com.welnevo.mytd.ui.tab.person;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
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
 * Description：需求账单
 */

public class PersonAccountDemandOrderRecordAty extends BaseAty {

    @Bind(R.id.llv_listView)
    ListView listView;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.m_toolbar)
    Toolbar toolbar;


    /**
     * The adapter keeps a reference to this list, so it is cleared and refilled in place rather
     * than replaced.
     */
    List<DemandOrderRecordBean> recordList;
    List<DemandOrderRecordBean.ZhangdanBean> zhangdanList;
    ParentDemandOrderRecordApt parentDemandOrderRecordApt;

    @Override
    public int getLayoutId() {
        return R.layout.tab_person_account_order_record;
    }

    @Override
    public void initData() {
        initToolbar(toolbar, "需求账单");
        recordList = new ArrayList<>();
        zhangdanList = new ArrayList<>();
        parentDemandOrderRecordApt = new ParentDemandOrderRecordApt(this, recordList
                , R.layout.tab_person_order_record_parent_item);
        listView.setAdapter(parentDemandOrderRecordApt);
    }

    @Override
    public void requestData() {
        super.requestData();
        showLoadingContent();
        new TabPersonReg().pUserDemandOrderRecord(UserManger.getUserInfo().getStore_id(), UserManger.getUserInfo().getMember_id(), this, 0);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0://需求
                // Clearing first keeps a repeated load from adding the same records twice.
                recordList.clear();
                recordList.addAll(AppJsonUtil.getArrayList(result, DemandOrderRecordBean.class));
                // Walking backwards keeps indices valid while removing. For [empty, empty,
                // filled], i=2 keeps the filled record, then i=1 and i=0 remove the other two,
                // leaving one record; a forward walk would skip the entry after each removal.
                for (int i = recordList.size() - 1; i >= 0; i--) {
                    if (Toolkit.listIsEmpty(recordList.get(i).getZhangdan())){
                        recordList.remove(i);
                    }
                }
                // When nothing is left, the placeholder is shown and the break skips the base
                // handler, so the loading state is dismissed here.
                if (recordList.size() == 0) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    dismissLoadingContent();
                    break;
                } else if (recordList.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    parentDemandOrderRecordApt.notifyDataSetChanged();
                }
                // a non-empty result continues into the default handling
            default:
                // Tags other than 0 go to the base handler directly.
                super.onSuccess(result, call, response, what);
                break;
        }
    }
}
