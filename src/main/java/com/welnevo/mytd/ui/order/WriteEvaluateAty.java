/*
 * Screen where a store rates and reviews an order. It shows the order's details from the Intent
 * extras and submits a star rating with text through OrderReg. initData reads the demand and order
 * beans and the order id from the extras, then fills the text views. onClick checks the input,
 * shows a loading dialog and sends the request with this activity as callback. onSuccess handles
 * request code 0 by toasting and closing the screen.
 */
package com.welnevo.mytd.ui.order;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.DemandOrderDetailBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.ui.BaseAty;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述：评论的页面
 */

public class WriteEvaluateAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_order_bh)
    TextView tvOrderBh;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_order_title)
    TextView tvOrderTitle;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @Bind(R.id.tv_order_statuss)
    TextView tvOrderStatuss;
    @Bind(R.id.tv_order_time)
    TextView tvOrderTime;
    @Bind(R.id.tv_order_personCount)
    TextView tvOrderPersonCount;
    @Bind(R.id.et_reply_content)
    EditText etReplyContent;
    @Bind(R.id.tv_evaluate_grade_title)
    TextView tvEvaluateGradeTitle;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.btn_sumbit_ecaluate)
    Button btnSumbitEcaluate;

    /**
     * Filled from the Intent extras in initData and read by setOrderData.
     */
    DemandOrderDetailBean.DemandBean demandBean;
    DemandOrderDetailBean.OrderBean orderBean;
    /**
     * Keeps the empty default when the Intent has no extras, and that value is then what gets
     * submitted.
     */
    String order_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.order_write_evaluate_aty;
    }

    @Override
    public void initData() {
        initToolbar(mToolbar, "评价");
        // With no extras, the beans stay null and setOrderData is skipped, so the views keep their
        // layout text.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            demandBean = (DemandOrderDetailBean.DemandBean) bundle.getSerializable("demandBean");
            orderBean = (DemandOrderDetailBean.OrderBean) bundle.getSerializable("orderBean");
            order_id = bundle.getString("order_id");
            setOrderData();
        }

    }

    @Override
    public void requestData() {
    }

    /**
     * Expects both demandBean and orderBean to have been read from the extras, because every line
     * here dereferences one of them.
     */
    private void setOrderData() {
        tvOrderBh.setText("需求编号:" + demandBean.getDemand_bh());
        tvOrderStatus.setText("状态:" + orderBean.getDemand_type());
        tvOrderTitle.setText(demandBean.getDemand_sketch());
        tvOrderDesc.setText(demandBean.getDemand_needs());
        tvOrderPrice.setText(demandBean.getPrice());
        tvOrderStatuss.setText(orderBean.getDemand_type());

        // The two time values are joined with no separator between them.
        tvOrderTime.setText("需求时间:" + demandBean.getJtimes() + orderBean.getFinnshed_time());
        // Shows the amount over the total, e.g. an amount of 2 and a total of 5 gives "招标：2/5".
        tvOrderPersonCount.setText("招标："+demandBean.getDemand_amount()+"/"+demandBean.getTotal());
    }

    @OnClick(R.id.btn_sumbit_ecaluate)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sumbit_ecaluate:

                // The cast drops the fractional part, so a rating of 3.5 is sent as "3".
                String rating = ((int) ratingBar.getRating()) + "";
                // Trimming makes whitespace-only input count as empty and hit the toast below.
                String content = etReplyContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不能为空");
                    return;
                }
                Logger.i("rating==" + rating);
                showLoadingDialog("请稍候");
                // Request code 0 is what onSuccess switches on to recognise this submission's
                // response.
                new OrderReg().pCommitEvaluate(UserManger.getUserInfo().getStore_id(), order_id, rating, content, WriteEvaluateAty.this, 0);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int request) {
        switch (request) {
            case 0:
                showToast("评论成功");
                finish();
                break;
        }
        // super is still called for request 0 after finish, so the base class's own success
        // handling also runs.
        super.onSuccess(result, call, response, request);
    }
}
