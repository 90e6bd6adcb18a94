/*
 * Draws the horizontal step bar with its own row layout and adds each step's label under its step,
 * reusing the inherited inflater and list.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.StepViewBean;

import java.util.List;

/**
 * The horizontal step bar with each step's label (stepContent) under it.
 */
public class WaitReviewApt extends StepViewHorizontalApt {

    public WaitReviewApt(Context context, List<StepViewBean> list) {
        super(context, list);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but with attachToRoot false, so the RecyclerView attaches the
        // row itself.
        return new Holder(inflater.inflate(R.layout.tab_person_wait_review_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The base binding runs first; after it, only the label is set here.
        super.onBindViewHolder(holder, position);
        ((TextView) holder.itemView.findViewById(R.id.tv_step_content)).setText(list.get(position).getStepContent());
    }
}
