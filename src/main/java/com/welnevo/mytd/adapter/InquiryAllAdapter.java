/*
 * Lists all inquiries with avatar, member name, title, doctor content and time, and lets each row
 * expand or collapse its title and description through the look-detail label. As in
 * DoctorInquiryAdapter, the label's text is the only expand state, so any rebind returns a row to
 * collapsed.
 */
package com.welnevo.mytd.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.android.frame.util.OnMultiClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.InquiryAllInfo;

import java.util.List;

public class InquiryAllAdapter extends BaseQuickAdapter<InquiryAllInfo,BaseViewHolder>{

    public InquiryAllAdapter(@LayoutRes int layoutResId, @Nullable List<InquiryAllInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, InquiryAllInfo item) {
        SimpleDraweeView sdvFace = (SimpleDraweeView) helper.getView(R.id.sdv_inquiry_face);
        // The avatar string is parsed into a Uri, which the SimpleDraweeView then loads.
        sdvFace.setImageURI(Uri.parse(item.getMember_avatar()));
        helper.setText(R.id.tv_inquiry_name,item.getMember_name());
        helper.setText(R.id.tv_inquiry_title,item.getMember_title());
        helper.setText(R.id.tv_inquiry_desc,item.getDoctor_content());
        helper.setText(R.id.tv_inquiry_time,item.getCreated_time());

        final TextView tvLookDetail = (TextView) helper.getView(R.id.tv_inquiry_look_detail);
        ((TextView)helper.getView(R.id.tv_inquiry_title)).setMaxLines(1);
        ((TextView)helper.getView(R.id.tv_inquiry_desc)).setMaxLines(2);
        // Rows always bind collapsed, with one title line, two description lines and an unselected
        // label, because a recycled holder may still carry an expanded state from another item.
        tvLookDetail.setSelected(false);
        tvLookDetail.setText("查看详细");
        tvLookDetail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Expanding sets 100 title lines and 999 description lines, which in practice
                // shows the full text. The views are looked up through the captured holder at tap
                // time, so they are that row's current views.
                if (tvLookDetail.getText().toString().equals("查看详细")) {
                    ((TextView)helper.getView(R.id.tv_inquiry_title)).setMaxLines(100);
                    ((TextView)helper.getView(R.id.tv_inquiry_desc)).setMaxLines(999);

                    tvLookDetail.setSelected(true);
                    tvLookDetail.setText("收起详细");
                } else {
                    ((TextView)helper.getView(R.id.tv_inquiry_title)).setMaxLines(1);
                    ((TextView)helper.getView(R.id.tv_inquiry_desc)).setMaxLines(2);
                    // Collapsing restores the same one-line and two-line limits used at bind time,
                    // so tapped rows and freshly bound rows look alike.
                    tvLookDetail.setSelected(false);
                    tvLookDetail.setText("查看详细");
                }
            }
        });
    }
}
