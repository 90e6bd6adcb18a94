/*
 * Renders member comments: name, time, comment text, a numeric score label and an avatar, plus a
 * RatingBar that shows the same score as stars.
 */
package com.welnevo.mytd.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welnevo.mytd.R;
import com.welnevo.mytd.entity.MemberCommentInfo;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<MemberCommentInfo.MemberCommentBean,BaseViewHolder>{

    public CommentAdapter(@LayoutRes int layoutResId, @Nullable List<MemberCommentInfo.MemberCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCommentInfo.MemberCommentBean item) {
        helper.setText(R.id.tv_user_name,item.getMember_name());
        helper.setText(R.id.tv_user_time,item.getUser_ping_time());
        helper.setText(R.id.tv_user_desc,item.getUser_ping());
        // Double.valueOf normalises the score before the 分 unit is appended, so a score of 4
        // displays as 4.0分 and a score of 4.5 as 4.5分.
        helper.setText(R.id.tv_user_score,Double.valueOf(item.getUser_score())+"分");
        SimpleDraweeView sdvFace = (SimpleDraweeView) helper.getView(R.id.sdv_user_face);
        sdvFace.setImageURI(item.getMember_avatar());

        RatingBar ratingBar = (RatingBar) helper.getView(R.id.rating_bar);
        // RatingBar takes a float, so the same score goes through Float.valueOf here.
        ratingBar.setRating(Float.valueOf(item.getUser_score()));
        // Indicator mode makes the bar display-only, so a user cannot change the stars on a
        // comment.
        ratingBar.setIsIndicator(true);
    }
}
