/*
 * Binds recommended company beans into item_recent_activity rows with thumb and title, and reports
 * taps with the row view to the listener set through setOnEnterpriseClickListener. The list is
 * kept by reference and a null list counts as empty. The Resources passed in supply the
 * placeholder drawable.
 */
package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.DiscoverEnterprise;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * Recommended companies: thumb and title; a tap hands on the row view, url, title and id. The
 * host's resources give the picture shown until the thumb loads.
 */
public class EnterpriseAdapter extends RecyclerView.Adapter<EnterpriseAdapter.Holder> {
    private List<DiscoverEnterprise.DataBean.ContentBean> list;
    private Context context;
    private Resources resources;
    private EnterpriseClickListener listener;

    public EnterpriseAdapter(List<DiscoverEnterprise.DataBean.ContentBean> list, Context context, Resources resources) {
        this.list = list;
        this.context = context;
        this.resources = resources;
    }

    public void setOnEnterpriseClickListener(EnterpriseClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_recent_activity, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Final so the click listener below reads this row's bean; rebinding a recycled row
        // replaces that listener.
        final DiscoverEnterprise.DataBean.ContentBean bean = list.get(position);
        // Resets a recycled row to the default picture before the load starts, so the previous
        // company's thumb is not shown while the new one loads.
        holder.thumb.setImageDrawable(resources.getDrawable(R.drawable.ic_default_pic));
        ImageLoader.loadImage(context, holder.thumb, bean.thumb);
        holder.title.setText(bean.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped row view as well, unlike the activity adapters. The listener
                // is read at tap time, and a missing one drops the tap.
                if (listener != null) listener.onEnterpriseClick(v, bean.url, bean.title, bean.id);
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
