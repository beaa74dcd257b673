/*
 * Shows the user's learning plans as rows with a title, a progress bar and a percent label, all
 * driven by current_prog. Taps on a row go to the details listener with the plan's title,
 * progress, url, labelid and subscribe flag. Taps on delete go to the delete listener with the
 * row's current position. The plans list is held by reference and read on every bind, so callers
 * change it and then notify.
 */
package com.lanletro.www.bailitopnews.module.home.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;

import java.util.ArrayList;

/**
 * The user's learning plans with their progress. A tap opens the plan; the delete button hands on
 * the position and the plan's labelid.
 */
public class LearningProcessAdapter extends RecyclerView.Adapter<LearningProcessAdapter.Holder> {
    private Context context;
    private ArrayList<ActivitiesAttention.DataBean> plans;
    private OnPlanDeleteListener deleteListener;
    private OnPlanDetailsClickListener detailsListener;

    public LearningProcessAdapter(Context context, ArrayList<ActivitiesAttention.DataBean> plans) {
        this.context = context;
        this.plans = plans;
    }

    public void setOnPlanDeleteListener(OnPlanDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnPlanDetailsClickListener(OnPlanDetailsClickListener listener) {
        this.detailsListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_learning_process, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final ActivitiesAttention.DataBean plan = plans.get(position);
        holder.title.setText(plan.title);
        // current_prog drives both the bar and the text; for example, 40 sets the bar to 40 and
        // shows "40%".
        holder.progressBar.setProgress(plan.current_prog);
        holder.progressText.setText(plan.current_prog + "%");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless a details listener has been set.
                if (detailsListener != null)
                    detailsListener.onPlanDetailsClick(plan.title, plan.current_prog, plan.url, plan.labelid, plan.isSubscribe);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so it stays correct after earlier rows are
                // removed; a row at NO_POSITION is ignored.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (deleteListener != null) deleteListener.onDelete(pos, plan.labelid);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return plans == null ? 0 : plans.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title, progressText, delete;
        ProgressBar progressBar;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
            delete = (TextView) itemView.findViewById(R.id.tv_delete);
            progressBar = (ProgressBar) itemView.findViewById(R.id.pb_progress);
        }
    }
}
