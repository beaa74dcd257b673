/*
 * Binds each activity bean of the caller's list into an item_activity row and passes taps on to
 * the listener set with setOnActivityClickListener. The list is kept by reference, so the caller
 * changes it and then notifies the adapter to refresh. A null list counts as empty.
 */
package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.DiscoverActicityRecent;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * The list of activities: thumb, title and last date; a tap hands on url, title and id.
 */
public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.Holder> {
    private List<DiscoverActicityRecent.DataBean.ActivityBean> list;
    private Context context;
    private ActivityListClickListener listener;

    public ActivityListAdapter(List<DiscoverActicityRecent.DataBean.ActivityBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnActivityClickListener(ActivityListClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The bean is final so the click listener created below can read it. Each bind replaces
        // the listener of a recycled row, so a tap reports the bean now shown there.
        final DiscoverActicityRecent.DataBean.ActivityBean bean = list.get(position);
        ImageLoader.loadImage(context, holder.thumb, bean.small_thumb);
        holder.title.setText(bean.title);
        holder.lastData.setText(bean.last_data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still gets the tap.
                // With none set, the tap is dropped.
                if (listener != null) listener.onActivityClick(bean.url, bean.title, bean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title;
        TextView lastData;

        Holder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            lastData = (TextView) itemView.findViewById(R.id.tv_last_data);
        }
    }
}
