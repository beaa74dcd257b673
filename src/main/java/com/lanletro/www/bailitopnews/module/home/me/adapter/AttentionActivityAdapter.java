/*
 * Binds a list of followed activities into RecyclerView rows and sends two kinds of taps to
 * separately set listeners. The list is used by reference, so removing a row means changing the
 * caller's list and notifying. Row taps use the activity captured at bind time. Cancel taps look
 * up the holder's current adapter position at click time, so the position passed on stays correct
 * after earlier rows are removed.
 */
package com.lanletro.www.bailitopnews.module.home.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.ActivitiesAttention;
import com.lanletro.www.bailitopnews.module.home.discover.adapter.ActivityListClickListener;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * The user's followed or signed-up activities: thumb, title and last date. A tap opens the
 * activity; the cancel button hands on the position and the activity id.
 */
public class AttentionActivityAdapter extends RecyclerView.Adapter<AttentionActivityAdapter.Holder> {
    private List<ActivitiesAttention.DataBean> list;
    private Context context;
    private ActivityListClickListener clickListener;
    private OnPlanDeleteListener deleteListener;

    public AttentionActivityAdapter(List<ActivitiesAttention.DataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnActivityClickListener(ActivityListClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnPlanDeleteListener(OnPlanDeleteListener listener) {
        this.deleteListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_my_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // The bean is captured per bind; when a holder is recycled, binding sets new listeners
        // with the new bean.
        final ActivitiesAttention.DataBean bean = list.get(position);
        // small_thumb goes straight to the shared ImageLoader with this adapter's context.
        ImageLoader.loadImage(context, holder.thumb, bean.small_thumb);
        holder.title.setText(bean.title);
        holder.lastData.setText(bean.last_data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing if no click listener has been set.
                if (clickListener != null) clickListener.onActivityClick(bean.url, bean.title, bean.id);
            }
        });
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the live position rather than the bound one, which can be stale after
                // inserts or removals.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or the data has changed and layout
                // has not run yet; the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) return;
                if (deleteListener != null) deleteListener.onDelete(pos, bean.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title, lastData, cancel;

        Holder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.iv_thumb);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            lastData = (TextView) itemView.findViewById(R.id.tv_last_data);
            cancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        }
    }
}
