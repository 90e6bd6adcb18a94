/*
 * Draws a vertical list of order steps, each with number, title, content and, for reached steps,
 * its time; steps up to a current index look enabled and later ones disabled. Row 2 can also show
 * a contract link. It opens OrderSendContractAty with the demand id, the order_type taken from the
 * host activity's intent, and a type that depends on how far the order has progressed. The last
 * row hides its divider.
 */
package com.welnevo.mytd.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevo.mytd.R;
import com.welnevo.mytd.bean.StepViewBean;
import com.welnevo.mytd.ui.order.OrderSendContractAty;
import com.orhanobut.logger.Logger;

import java.util.List;

public class StepViewVerticalApt extends RecyclerView.Adapter<StepViewVerticalApt.Holder> {
    LayoutInflater inflater;
    Context context;
    List<StepViewBean> list;

    /**
     * Last reached step; -1 leaves every row disabled.
     */
    int index = -1;


    public StepViewVerticalApt(Context context, List<StepViewBean> list) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;


    }

    /**
     * Only stores the index; rows already bound keep their state until the caller refreshes the
     * adapter.
     */
    public void setIndex(int index) {
        this.index = index;
    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(inflater.inflate(R.layout.step_view_vertical_item, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // e.g. with index 1, rows 0 and 1 are enabled and show their step times, while rows 2
        // onward are disabled with a blank time.
        if (index >= position) {
            Logger.i("订单第几环节position==", position);
            holder.viewStepTopLine.setEnabled(true);
            holder.viewStepBottomLine.setEnabled(true);
            holder.viewStepOval.setEnabled(true);
            holder.viewStepDivider.setEnabled(true);
            // A null step time shows as blank instead of going through the concatenation.
            if (list.get(position).getStepTime() != null) {
                holder.tvStartTime.setText(list.get(position).getStepTime() + "");
            } else {
                holder.tvStartTime.setText("");
            }
            holder.ivLeftArrow.setEnabled(true);

        } else {
            holder.viewStepTopLine.setEnabled(false);
            holder.viewStepBottomLine.setEnabled(false);
            holder.viewStepOval.setEnabled(false);
            holder.viewStepDivider.setEnabled(false);
            holder.tvStartTime.setText("");
            holder.ivLeftArrow.setEnabled(false);
        }
        // e.g. with 5 steps only row 4 hides its divider, so no line trails the last step.
        if (position == getItemCount() - 1) {
            holder.viewStepDivider.setVisibility(View.GONE);
        } else {
            holder.viewStepDivider.setVisibility(View.VISIBLE);
        }

        // The contract link appears only on row 2 and only once index has reached 2. Every other
        // case hides it, so a reused holder does not keep it.
        if (index >= 2) {
            if (position == 2) {
                holder.tvStep1QueryContract.setVisibility(View.VISIBLE);
                holder.tvStep1QueryContract.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrderSendContractAty.class);
                        intent.putExtra("demand_id", list.get(position).getDemandID() + "");
                        // The cast requires the context to be an Activity, since order_type is
                        // copied from the intent that started it.
                        intent.putExtra("order_type", ((Activity) context).getIntent().getStringExtra("order_type"));
                        // Index 2 sends type "2" and any later index sends "3"; e.g. index 4 gives
                        // "3".
                        if (index == 2) {
                            intent.putExtra("type", "2");
                        } else if (index > 2) {
                            intent.putExtra("type", "3");
                        }
                        context.startActivity(intent);
                    }
                });
            } else {
                holder.tvStep1QueryContract.setVisibility(View.GONE);
            }
        } else {
            holder.tvStep1QueryContract.setVisibility(View.GONE);
        }

        // Concatenation turns each value into text before it is set.
        holder.tvPosition.setText(list.get(position).getPosition() + "");
        holder.tvTitle.setText(list.get(position).getStepTitle() + "");
        holder.tvContent.setText(list.get(position).getStepContent() + "");

    }

    @Override

    public int getItemCount() {

        return list == null ? 0 : list.size();

    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView ivLeftArrow;
        View viewStepTopLine;
        View viewStepOval;
        View viewStepBottomLine;
        View viewStepDivider;
        TextView tvPosition;
        TextView tvTitle;
        TextView tvContent;
        TextView tvStartTime;
        TextView tvStep1QueryContract;

        public Holder(View itemView) {
            super(itemView);
            ivLeftArrow = (ImageView) itemView.findViewById(R.id.iv_left_arrow);
            viewStepTopLine = itemView.findViewById(R.id.view_step_top_line);
            viewStepOval = itemView.findViewById(R.id.view_step_oval);
            viewStepBottomLine = itemView.findViewById(R.id.view_step_bottom_line);
            viewStepDivider = itemView.findViewById(R.id.view_step_divider);

            tvPosition = (TextView) itemView.findViewById(R.id.tv_step1_position);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_step1_title);
            tvContent = (TextView) itemView.findViewById(R.id.tv_step1_content);
            tvStartTime = (TextView) itemView.findViewById(R.id.tv_step1_startTime);
            tvStep1QueryContract = (TextView) itemView.findViewById(R.id.tv_step1_queryContract);
        }
    }
}
