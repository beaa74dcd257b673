/*
 * Reuses SubscribeAdapter's rows for the user's own plans and replaces only the detail texts.
 */
package com.lanletro.www.bailitopnews.module.home.main.adapter;

import android.content.Context;
import android.view.View;

import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;

import java.util.List;

/**
 * The user's own learning plans, with their progress.
 */
public class PlanAdapter extends SubscribeAdapter {

    public PlanAdapter(Context context, List<ActivitiesAttention.DataBean> plans) {
        super(context, plans);
    }

    @Override
    protected void bindDetails(PlanHolder holder, ActivitiesAttention.DataBean plan) {
        // A current_prog of 40 shows as the learned prefix followed by 40%. The add view is
        // hidden, though the base bind still sets its text and state.
        holder.description.setText("已学习" + plan.current_prog + "%");
        holder.addNum.setText(plan.last_data);
        holder.add.setVisibility(View.GONE);
    }
}
