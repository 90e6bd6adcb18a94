/*
 * Shows disease-type names as tag-style text views with a gray rounded background and reports taps
 * on them to the host.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.DoctorSkillInfo;

import java.util.List;

public class SkillSearchAdapter extends BaseQuickAdapter<DoctorSkillInfo.DiseaseTypeBean,BaseViewHolder>{


    public SkillSearchAdapter(@LayoutRes int layoutResId, @Nullable List<DoctorSkillInfo.DiseaseTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorSkillInfo.DiseaseTypeBean item) {
        TextView tv = (TextView) helper.getView(R.id.tv_content_edit);
        tv.setText(item.getEname());
        tv.setBackgroundResource(R.drawable.shape_round_gray_tran_5);
        // Taps on the tag reach the adapter's item-child click listener, so the host decides what
        // selecting a disease type does.
        helper.addOnClickListener(R.id.tv_content_edit);
    }
}
