/*
 * Shows the evaluation left on a demand and lets the user post one reply to it. initData takes
 * demand_id from the arguments that EvaluateMainAty sets, and requestData fetches the evaluation
 * with request code 0. onSuccess then fills the page in one of three ways: empty-state text when
 * there is no content, an editable reply box with a submit button when there is no reply yet, or
 * the stored reply shown read-only. Submitting posts the reply with code 1, and its success
 * triggers a new code-0 fetch so the page turns read-only.
 */
package com.welnevo.mytd.ui.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.ui.BaseFragment;
import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.DateTool;
import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.ReadEvaluateBean;
import com.welnevo.mytd.http.OrderReg;
import com.welnevo.mytd.util.UserManger;

import okhttp3.Call;
import okhttp3.Response;

public class HisEvaluateFgt extends BaseFragment {


    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    @Bind(R.id.tv_evaluate_content)
    TextView tvEvaluateContent;
    @Bind(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @Bind(R.id.tv_evaluate_grade_title)
    TextView tvEvaluateGradeTitle;
    @Bind(R.id.rating_bar)
    RatingBar ratingBar;
    @Bind(R.id.ll_evaluate_view)
    LinearLayout llEvaluateView;
    @Bind(R.id.tv_evaluate_reply_title)
    TextView tvEvaluateReplyTitle;
    @Bind(R.id.et_reply_content)
    EditText etReplyContent;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    @Bind(R.id.ll_reply_view)
    LinearLayout llReplyView;
    @Bind(R.id.ll_evaluate_all_view)
    LinearLayout llEvaluateAllView;
    @Bind(R.id.btn_sumbit_ecaluate)
    Button btnSumbitEcaluate;

    ReadEvaluateBean readEvaluateBean;

    /**
     * This empty default is used only when the fragment has no arguments.
     */
    String demand_id="";
    /**
     * geval_id is stored on every code-0 response, before the empty check, and it ties a submitted
     * reply to its evaluation. It stays empty until the first response arrives.
     */
    String geval_id="";
    @Override
    public int getLayoutId() {
        return R.layout.order_his_evaluate_fgt;
    }

    @Override
    public void initData() {
        if (getArguments()!=null) {
            demand_id = getArguments().getString("demand_id");
        }
    }

    @Override
    public void requestData() {
        // Request code 0 routes the response to the first case of onSuccess.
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
                geval_id=readEvaluateBean.getGeval_id();
                // With no content the page shows only the empty text, and the early return also
                // skips super.onSuccess below.
                if (TextUtils.isEmpty(readEvaluateBean.getGeval_content())){
                    tvEmpty.setVisibility(View.VISIBLE);
                    llEvaluateAllView.setVisibility(View.GONE);
                    return;
                }else {
                    if (TextUtils.isEmpty(readEvaluateBean.getGeval_sreply())){
                        tvEvaluateContent.setText(readEvaluateBean.getGeval_content());
                        // Float.valueOf needs a numeric score string, such as "4" giving 4.0
                        // stars. Null or other text throws.
                        ratingBar.setRating(Float.valueOf(readEvaluateBean.getGeval_scores()));
                        tvEvaluateTime.setText(DateTool.timestampToStrTime(readEvaluateBean.getGeval_frommembertime(),"yyyy-MM-dd HH:mm:ss"));
                        btnSumbitEcaluate.setVisibility(View.VISIBLE);
                    }else {
                        tvEvaluateContent.setText(readEvaluateBean.getGeval_content());
                        etReplyContent.setText(readEvaluateBean.getGeval_sreply());
                        // Clearing the key listener makes the box read-only while it still shows
                        // the stored reply.
                        etReplyContent.setKeyListener(null);
                        ratingBar.setRating(Float.valueOf(readEvaluateBean.getGeval_scores()));
                        tvEvaluateTime.setText(DateTool.timestampToStrTime(readEvaluateBean.getGeval_frommembertime(),"yyyy-MM-dd HH:mm:ss"));
                        tvReplyTime.setText(DateTool.timestampToStrTime(readEvaluateBean.getSreply_time(),"yyyy-MM-dd HH:mm:ss"));
                        btnSumbitEcaluate.setVisibility(View.GONE);
                    }
                    tvEmpty.setVisibility(View.GONE);
                    llEvaluateAllView.setVisibility(View.VISIBLE);
                }
                break;
            // The refetch redraws the page. Because geval_sreply is now filled, the read-only
            // branch runs and hides the submit button.
            case 1:
                showToast("回复成功");
                showLoadingDialog("");
                new OrderReg().pEvaluate(UserManger.getUserInfo().getStore_id(),demand_id,this,0);
                break;
        }
        super.onSuccess(result, call, response, what);

    }

    @OnClick(R.id.btn_sumbit_ecaluate)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_sumbit_ecaluate:
                // Trimming makes a reply of only spaces count as empty, so it is rejected with the
                // toast and never sent.
                String replyContent=etReplyContent.getText().toString().trim();
                if (TextUtils.isEmpty(replyContent)){
                    showToast("回复内容不能为空");
                    break;
                }else {
                    showLoadingDialog("");
                    // Request code 1 routes the result to the second case of onSuccess.
                    new OrderReg().pSumBitReply(UserManger.getUserInfo().getStore_id(),geval_id,replyContent,this,1);
                }
                break;
        }
    }
}
