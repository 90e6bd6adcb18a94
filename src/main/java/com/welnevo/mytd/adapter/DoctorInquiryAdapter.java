/*
 * Lists InterrogationBean entries whose title and doctor content start collapsed and expand or
 * collapse when the row's look-detail label is tapped. The label's own text serves as the toggle
 * state, so no per-item flag is kept and the state is not kept across rebinds.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.InterrogationBean;

import java.util.List;

public class DoctorInquiryAdapter extends BaseQuickAdapter<InterrogationBean,BaseViewHolder>{

    public DoctorInquiryAdapter(@LayoutRes int layoutResId, @Nullable List<InterrogationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterrogationBean item) {
        final TextView tvTitle = (TextView) helper.getView(R.id.tv_inquiry_title);
        final TextView tvDesc = (TextView) helper.getView(R.id.tv_inquiry_desc);
        tvTitle.setText(item.getMember_title());
        tvDesc.setText(item.getDoctor_content());
        // Collapsed means one title line and two description lines. convert resets this on every
        // bind because a recycled row may still be expanded from an earlier item.
        tvTitle.setMaxLines(1);
        tvDesc.setMaxLines(2);

        final TextView tvLookDetail = (TextView) helper.getView(R.id.tv_inquiry_look_detail);
        tvLookDetail.setSelected(false);
        tvLookDetail.setText("查看详细");
        tvLookDetail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The current label text chooses the branch. 查看详细 means collapsed, so the tap
                // expands to two title lines and five description lines and changes the label to
                // 收起详细. Any other text collapses the row back to one and two lines.
                if (tvLookDetail.getText().toString().equals("查看详细")) {
                    tvTitle.setMaxLines(2);
                    tvDesc.setMaxLines(5);

                    tvLookDetail.setSelected(true);
                    tvLookDetail.setText("收起详细");
                } else {
                    tvTitle.setMaxLines(1);
                    tvDesc.setMaxLines(2);
                    tvLookDetail.setSelected(false);
                    tvLookDetail.setText("查看详细");
                }
            }
        });

    }
}
