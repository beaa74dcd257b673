/*
 * Binds learning-plan beans into item_explore cards and reports a tap as one plan id to the
 * listener-package ExploreItemClickListener, set with setOnPlanClickListener. Each card shows the
 * thumb, title, description, the add count with a fixed suffix, and a subscribe label chosen from
 * isSubscribe. The list is kept by reference and null counts as empty.
 */
package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.module.home.main.listener.ExploreItemClickListener;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * One card per learning plan: thumb, title, description, how many added it and whether the user
 * did; a tap hands on the plan id (labelid, else id).
 */
public class ExploreAdapter extends RecyclerView.Adapter<ExploreAdapter.Holder> {
    private List<ActivitiesAttention.DataBean> list;
    private Context context;
    private ExploreItemClickListener listener;

    public ExploreAdapter(List<ActivitiesAttention.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnPlanClickListener(ExploreItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_explore, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ActivitiesAttention.DataBean bean = list.get(position);
        ImageLoader.loadImage(context, holder.thumb, bean.small_thumb);
        holder.title.setText(bean.title);
        holder.description.setText(bean.description);
        // String concatenation, so an add_num of 12 shows as 12 followed by the suffix.
        holder.addNum.setText(bean.add_num + "人已添加");
        // Only 0 shows the not-yet-planned label; any other value, such as 1 or 2, shows the added
        // label.
        holder.subscribe.setText(bean.isSubscribe == 0 ? "列为计划" : "已添加");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id falls back to bean.id when labelid is null or empty. For example, labelid
                // "42" with id "7" reports "42", and an empty labelid with id "7" reports "7".
                // With no listener set, the tap is dropped.
                if (listener != null) listener.onPlanClick(TextUtils.isEmpty(bean.labelid) ? bean.id : bean.labelid);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title, description, addNum, subscribe;

        Holder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            description = (TextView) itemView.findViewById(R.id.tv_description);
            addNum = (TextView) itemView.findViewById(R.id.tv_add_num);
            subscribe = (TextView) itemView.findViewById(R.id.tv_subscribe);
        }
    }
}
