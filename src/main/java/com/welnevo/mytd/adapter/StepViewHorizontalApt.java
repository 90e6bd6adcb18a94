/*
 * Draws a horizontal progress bar of steps in a RecyclerView, enabling the lines and dot of every
 * step up to a current index and disabling the rest. The index is set through setIndex, which also
 * redraws all rows. An optional click listener receives the tapped row's view and position.
 */
package com.welnevo.mytd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.StepViewBean;
import com.orhanobut.logger.Logger;

import java.util.List;

public class StepViewHorizontalApt extends RecyclerView.Adapter<StepViewHorizontalApt.Holder> {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    Context context;
    LayoutInflater inflater;
    List<StepViewBean> list;
    private OnItemClickListener onItemClickListener;

    /**
     * Last reached step; -1 leaves every step disabled, and e.g. 2 enables steps 0, 1 and 2.
     */
    int index = -1;


    public StepViewHorizontalApt(Context context, List<StepViewBean> list) {
        inflater = LayoutInflater.from(context);
        this.list = list;

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.onItemClickListener = mOnItemClickLitener;
    }

    /**
     * notifyDataSetChanged applies the new index to rows already on screen.
     */
    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(inflater.inflate(R.layout.step_view_horizontal_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // Enabled state is set in both branches, so a recycled holder never keeps the look of the
        // step it showed before.
        if (index >= position) {
            Logger.i("订单第几环节position==", position);
            holder.viewStepLeftLine.setEnabled(true);
            holder.viewStepRightLine.setEnabled(true);
            holder.viewStepOval.setEnabled(true);
        } else {
            holder.viewStepLeftLine.setEnabled(false);
            holder.viewStepRightLine.setEnabled(false);
            holder.viewStepOval.setEnabled(false);
        }

        // 如果设置了回调，则设置点击事件
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays right even if rows moved
                    // after binding.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override

    public int getItemCount() {

        return list == null ? 0 : list.size();

    }

    class Holder extends RecyclerView.ViewHolder {
        View viewStepLeftLine;
        View viewStepOval;
        View viewStepRightLine;

        public Holder(View itemView) {
            super(itemView);
            viewStepLeftLine = itemView.findViewById(R.id.view_step_left_line);
            viewStepOval = itemView.findViewById(R.id.view_step_oval);
            viewStepRightLine = itemView.findViewById(R.id.view_step_right_line);
        }
    }
}
