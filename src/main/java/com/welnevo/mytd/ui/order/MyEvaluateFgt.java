/*
 * Shows a read-only evaluation for the demand_id in its arguments. requestData fetches it with
 * request code 0, and onSuccess reads the explain text, score, time and any mreply from
 * ReadEvaluateBean, the same type the reply page uses but through different fields. Without
 * explain text the page shows the empty state. Otherwise it shows the text and rating, and either
 * hides the reply block or fills it read-only. onError falls back to the empty state as well.
 */
package com.welnevo.mytd.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.ReadEvaluateBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.util.UserManger;
import com.orhanobut.logger.Logger;

import okhttp3.Call;
import okhttp3.Response;

public class MyEvaluateFgt extends BaseFragment {

    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @Bind(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.ll_evaluate_view)
    LinearLayout llEvaluateView;
    @Bind(R.id.et_reply_content)
    EditText etReplyContent;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    @Bind(R.id.ll_reply_view)
    LinearLayout llReplyView;
    @Bind(R.id.ll_evaluate_all_view)
    LinearLayout llEvaluateAllView;

    ReadEvaluateBean readEvaluateBean;

    /**
     * This empty default is used only when the fragment has no arguments.
     */
    String demand_id="";

    @Override
    public int getLayoutId() {
        return R.layout.order_mine_evaluate_fgt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initData() {
        if (getArguments()!=null) {
            demand_id = getArguments().getString("demand_id");
        }

    }

    @Override
    public void requestData() {

        Logger.i("UserManger.his=="+UserManger.getUserInfo().getStore_id()+"=="+demand_id);
        // This is the same call and request code the reply page makes, so each fragment fetches
        // the record on its own.
        new OrderReg().pEvaluate(UserManger.getUserInfo().getStore_id(),demand_id,this,0);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int what) {

        switch (what){
            case 0:
                 readEvaluateBean=AppJsonUtil.getObject(result,ReadEvaluateBean.class);

                // With no explain text the page shows only the empty text, and the return skips
                // super.onSuccess.
                if (TextUtils.isEmpty(readEvaluateBean.getGeval_explain())){
                    tvEmpty.setVisibility(View.VISIBLE);
                    llEvaluateAllView.setVisibility(View.GONE);
                    return;
                }else {
                    if (TextUtils.isEmpty(readEvaluateBean.getGeval_mreply())){
                        tvEvaluateContent.setText(readEvaluateBean.getGeval_explain());
                        // The rating comes from geval_scores1, not the geval_scores field the
                        // reply page uses. A null or non-numeric value makes Float.valueOf throw.
                        ratingBar.setRating(Float.valueOf(readEvaluateBean.getGeval_scores1()));
                        tvEvaluateTime.setText(DateTool.timestampToStrTime(readEvaluateBean.getGeval_addtime(),"yyyy-MM-dd HH:mm:ss"));
                        // With no reply yet the whole reply block is hidden, and this page offers
                        // no way to enter one.
                        llReplyView.setVisibility(View.GONE);
                    }else {
                        tvEvaluateContent.setText(readEvaluateBean.getGeval_explain());
                        etReplyContent.setText(readEvaluateBean.getGeval_mreply());
                        // Clearing the key listener keeps the shown reply read-only.
                        etReplyContent.setKeyListener(null);
                        ratingBar.setRating(Float.valueOf(readEvaluateBean.getGeval_scores1()));
                        tvEvaluateTime.setText(DateTool.timestampToStrTime(readEvaluateBean.getGeval_addtime(),"yyyy-MM-dd HH:mm:ss"));
                        tvReplyTime.setText(DateTool.timestampToStrTime(readEvaluateBean.getMreply_time(),"yyyy-MM-dd HH:mm:ss"));
                    }
                    tvEmpty.setVisibility(View.GONE);
                    llEvaluateAllView.setVisibility(View.VISIBLE);
                }


                break;
        }
        super.onSuccess(result, call, response, what);
    }

    @Override
    public void onError(String result, Call call, Response response, int what) {
        // Any failed request shows the empty state, so a fetch error looks the same as having no
        // evaluation.
        tvEmpty.setVisibility(View.VISIBLE);
        llEvaluateAllView.setVisibility(View.GONE);
        super.onError(result, call, response, what);
    }
}
