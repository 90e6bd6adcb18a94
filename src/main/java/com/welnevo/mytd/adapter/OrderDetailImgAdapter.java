package com.welnevo.mytd.adapter;

import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;

import java.util.List;

/**
 * Thumbnails of the patient's images (URLs) in the order detail grid; taps are handled by the caller.
 */
public class OrderDetailImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OrderDetailImgAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((SimpleDraweeView) helper.getView(R.id.sdv_order_img)).setImageURI(Uri.parse(item));
    }
}
