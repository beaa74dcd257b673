/*
 * Lists one plan's knowledge points and shows each one's keyword with a learned or not-learned
 * label. The keyword is chosen once per bind, and that same value is both shown and passed on a
 * tap, so the two always agree. The points list is held by reference.
 */
package com.lanletro.www.bailitopnews.module.home.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.ProcessDetails;

import java.util.List;

/**
 * The knowledge points of one plan, each with whether it is learned (isstart 1); a tap hands on
 * its keyword (kw_title, else title).
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.Holder> {
    private List<ProcessDetails.DataBean.PlanInfoBean> points;
    private OnPlanClickListener listener;

    public PlanListAdapter(List<ProcessDetails.DataBean.PlanInfoBean> points) {
        this.points = points;
    }

    public void setOnPlanClickListener(OnPlanClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, so the adapter needs no context of its own.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_point, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ProcessDetails.DataBean.PlanInfoBean point = points.get(position);
        // A non-empty kw_title wins; a null or empty kw_title falls back to title, so kw_title ""
        // and title "A" give "A".
        final String keyword = TextUtils.isEmpty(point.kw_title) ? point.title : point.kw_title;
        holder.title.setText(keyword);
        // Any isstart other than 1, such as 0, shows as not learned.
        holder.state.setText(point.isstart == 1 ? "已学习" : "未学习");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onPlanClick(keyword);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return points == null ? 0 : points.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView title, state;

        Holder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            state = (TextView) itemView.findViewById(R.id.tv_state);
        }
    }
}
