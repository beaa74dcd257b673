/*
 * Binds learning plans into item_subscribe rows with two tap targets. The add action reports the
 * plan's labelid to ExploreItemClickListener, and the rest of the row reports its details to
 * OnSubscribeClickListener. bindDetails is the hook subclasses override to fill the description
 * and count texts; onBindViewHolder calls it after the thumb and title and before the add action.
 * The plan list is kept by reference and a null list counts as empty.
 */
package com.lanletro.www.bailitopnews.module.home.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * All learning plans: thumb, title, description, how many people planned it, and an add action for
 * plans not yet subscribed.
 */
public class SubscribeAdapter extends RecyclerView.Adapter<SubscribeAdapter.PlanHolder> {

    protected Context context;
    protected List<ActivitiesAttention.DataBean> plans;
    private OnSubscribeClickListener subscribeClickListener;
    private ExploreItemClickListener exploreItemClickListener;

    public SubscribeAdapter(Context context, List<ActivitiesAttention.DataBean> plans) {
        this.context = context;
        this.plans = plans;
    }

    public void setOnSubscribeClickListener(OnSubscribeClickListener listener) {
        subscribeClickListener = listener;
    }

    public void setExploreItemClickListener(ExploreItemClickListener listener) {
        exploreItemClickListener = listener;
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(context).inflate(R.layout.item_subscribe, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        final ActivitiesAttention.DataBean plan = plans.get(position);
        // Either source marks a plan as subscribed: isSubscribe 1, or isstart "1". "1".equals(...)
        // also accepts a null isstart. isSubscribe 0 with isstart "0" is not subscribed.
        final boolean subscribed = plan.isSubscribe == 1 || "1".equals(plan.isstart);
        ImageLoader.loadImage(context, holder.thumb, plan.small_thumb);
        holder.title.setText(plan.title);
        bindDetails(holder, plan);
        holder.add.setText(subscribed ? "已列为计划" : "+计划");
        // A disabled view does not deliver clicks, so a subscribed plan's add action cannot fire.
        // The state is set on every bind because rows are recycled.
        holder.add.setEnabled(!subscribed);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time; with none set, the tap does nothing.
                if (exploreItemClickListener != null) {
                    exploreItemClickListener.onItemClick(plan.labelid);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (subscribeClickListener != null) {
                    // subscribed is the value computed at bind time, so the details open with the
                    // state the row shows.
                    subscribeClickListener.onSubscribeClick(plan.small_thumb, plan.title, plan.description,
                            plan.labelid, subscribed, plan.add_num);
                }
            }
        });
    }

    /**
     * Default texts: the description, and add_num with a fixed suffix, such as 12 followed by the
     * planned suffix. PlanAdapter overrides this with progress and date.
     */
    protected void bindDetails(PlanHolder holder, ActivitiesAttention.DataBean plan) {
        holder.description.setText(plan.description);
        holder.addNum.setText(plan.add_num + "人已列为计划");
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title;
        TextView description;
        TextView addNum;
        TextView add;

        PlanHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_plan_thumb);
            title = (TextView) itemView.findViewById(R.id.tv_plan_title);
            description = (TextView) itemView.findViewById(R.id.tv_plan_description);
            addNum = (TextView) itemView.findViewById(R.id.tv_plan_add_num);
            add = (TextView) itemView.findViewById(R.id.tv_plan_add);
        }
    }
}
