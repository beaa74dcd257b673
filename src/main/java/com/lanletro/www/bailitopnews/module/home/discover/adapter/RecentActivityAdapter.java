/*
 * Binds recent activity beans into item_recent_activity cells for the horizontal strip and reports
 * taps with url, title and id to the listener set by setOnRecentClickListener. The list is kept by
 * reference and a null list counts as empty.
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
import com.lanletro.www.bailitopnews.model.netentities.DiscoverActicityRecent;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * The horizontal strip of recent activities: the big thumb (the small one when there is none) and
 * the title; a tap hands on url, title and id.
 */
public class RecentActivityAdapter extends RecyclerView.Adapter<RecentActivityAdapter.Holder> {
    private List<DiscoverActicityRecent.DataBean.RecentBean> list;
    private Context context;
    private RecentActivityClickListener listener;

    public RecentActivityAdapter(List<DiscoverActicityRecent.DataBean.RecentBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnRecentClickListener(RecentActivityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same cell layout as EnterpriseAdapter, so both read iv_thumb and tv_title from
        // it.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recent_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the click listener reads this row's bean; rebinding a recycled cell replaces
        // the listener.
        final DiscoverActicityRecent.DataBean.RecentBean bean = list.get(position);
        // A null or empty big_thumb falls back to small_thumb; the small one is not checked.
        ImageLoader.loadImage(context, holder.thumb, TextUtils.isEmpty(bean.big_thumb) ? bean.small_thumb : bean.big_thumb);
        holder.title.setText(bean.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time; with none set, the tap is ignored.
                if (listener != null) listener.onRecentClick(bean.url, bean.title, bean.id);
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

        Holder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
