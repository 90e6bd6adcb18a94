/*
 * Shows a fixed list of thirteen district names in a LinearListView. Tapping a name shows it in a
 * short toast and closes the screen without returning a result. The back image also just closes
 * the screen.
 */
package com.welnevo.mytd.ui.order;

import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.view.linearlistview.LinearListView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.adapter.DistriceApt;
import com.welnevo.mytd.ui.BaseAty;

import java.util.ArrayList;
import java.util.List;

public class DistrictAty extends BaseAty  {

    @Bind(R.id.iv_order_back)
    ImageView ivOrderBack;
    @Bind(R.id.llv_listView)
    LinearListView llvListView;

    private List<String> districeList;
    private DistriceApt districeApt;
    @Override
    public int getLayoutId() {
        return R.layout.district_aty;
    }

    @Override
    public void initData() {

        // The names are hard-coded in display order; the position passed to onItemClick indexes
        // this list.
        districeList=new ArrayList<String>();
        districeList.add("万州区");
        districeList.add("涪陵区");
        districeList.add("大渡口区");
        districeList.add("渝中区");
        districeList.add("江北区");
        districeList.add("沙坪坝区");
        districeList.add("九龙坡区");
        districeList.add("南岸区");
        districeList.add("北碚区");
        districeList.add("万盛区");
        districeList.add("合川区");
        districeList.add("长寿区");
        districeList.add("渝北区");
        districeApt = new DistriceApt(this, districeList, R.layout.districe_item);
        llvListView.setAdapter(districeApt);
        llvListView.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // No result is set before finish, so a caller using startActivityForResult gets
                // RESULT_CANCELED.
                showShortToast(DistrictAty.this,districeList.get(position));
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @OnClick({R.id.iv_order_back})
    @Override
    public void onClick(View view) {
        // Only the back image id is handled; any other id leaves the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_order_back:
                finish();
                break;
        }
    }
}
