/*
 * Binds the user's own inquiries (avatar, member name, title and creation time) and exposes the
 * reply view as a child click for the host to handle.
 */
package com.welnevo.mytd.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.InquiryMinesInfo;

import java.util.List;

public class InquiryMineAdapter extends BaseQuickAdapter<InquiryMinesInfo,BaseViewHolder>{

    public InquiryMineAdapter(@LayoutRes int layoutResId, @Nullable List<InquiryMinesInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryMinesInfo item) {
        SimpleDraweeView sdvFace = (SimpleDraweeView) helper.getView(R.id.sdv_inquiry_face);
        sdvFace.setImageURI(Uri.parse(item.getMember_avatar()));
        helper.setText(R.id.tv_inquiry_name,item.getMember_name());
        // The member title is written into tv_inquiry_desc rather than into a title view.
        helper.setText(R.id.tv_inquiry_desc,item.getMember_title());
        helper.setText(R.id.tv_inquiry_time,item.getCreated_time());
        // addOnClickListener routes taps on the reply view to the item-child click listener that
        // the host sets on the adapter, which receives the view and the position.
        helper.addOnClickListener(R.id.tv_inquiry_reply);
    }
}
