/*
 * Shows a reward history in which some entries are flagged as headers and the rest as
 * transactions. getItemViewType reads each entry's asHeader flag, and inflateHolder uses that type
 * to pick the header layout or the transaction layout. bindViewHolder fills only transaction rows,
 * with the way name, a signed amount and the formatted creation time.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MyRewardDetailEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;

import java.util.List;

public class RewardDetailAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<MyRewardDetailEntity.Data.RewardDetailBean> beans;
    /**
     * Fixed at 1 for header rows and 2 for transaction rows. getItemViewType returns one of these
     * values, and both inflateHolder and bindViewHolder compare against them.
     */
    private int headerType, itemType;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RewardDetailViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent ,viewType);
    }

    public RewardDetailAdapter(Context context,  List<MyRewardDetailEntity.Data.RewardDetailBean> beans) {
        headerType =1;
        itemType = 2;
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemViewType(int position) {
        // Needs a non-null list. getItemCount returns 0 for a null list, so RecyclerView asks for
        // no type in that case.
        return beans.get(position).asHeader ? headerType : itemType;
    }

    public RewardDetailViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == headerType) {
            //为item分别inflate
           itemView = LayoutInflater.from(context).inflate(R.layout.item_reward_detail_header, null);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_reward_detail, null);
        }
       return new  RewardDetailViewHolder(itemView);
    }

    public void bindViewHolder(  RewardDetailViewHolder holder, int position) {
        // Header rows keep the fixed content of their layout and are not filled.
        if (getItemViewType(position) == itemType) {
            MyRewardDetailEntity.Data.RewardDetailBean  bean= beans.get(position);
            holder.title.setText(bean.wayName);
            // An inflow type is prefixed with a plus sign, and any other type, null included, with
            // a minus. For example, an amount of 20 shows as +20 or -20.
            if("inflow".equals(bean.type)){
                holder.point.setText(String.format("+%s", bean.amount));
            }else{
                holder.point.setText(String.format("-%s", bean.amount));
            }
            // createdTime is in seconds. Multiplying by 1000L gives milliseconds and computes the
            // product as a long.
            long time = bean.createdTime * 1000L;
            holder.time.setText(DateUtils.formatDateTime(time));
        }
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Wraps both header and transaction rows, but only transaction rows have their fields written.
     */
    static class RewardDetailViewHolder extends RecyclerView.ViewHolder {
        TextView title, time, point;

        RewardDetailViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            point = itemView.findViewById(R.id.tv_point);
        }
    }
}
