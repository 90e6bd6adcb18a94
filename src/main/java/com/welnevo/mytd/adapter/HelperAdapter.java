/*
 * Shows one HelperInfo per row and binds only its title into tv_helper_title. Every other view in
 * the row layout is left as inflated.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.HelperInfo;

import java.util.List;

public class HelperAdapter extends BaseQuickAdapter<HelperInfo,BaseViewHolder>{

    public HelperAdapter(@LayoutRes int layoutResId, @Nullable List<HelperInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HelperInfo item) {
        helper.setText(R.id.tv_helper_title,item.getTitle());
    }
}
