/*
 * Shows a points ranking whose entries may include header rows flagged by asHeader. Header rows
 * and user rows are inflated from separate layouts, and bindViewHolder fills only user rows, with
 * a rank, a nickname and a balance. The first five ranks are drawn as badge images from
 * rankDrawables; later ranks are shown as numbers.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.RewardRankingEntity;

import java.util.List;

public class RewardRankingAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<RewardRankingEntity.Data.RankingUser> users;
    private int headerType, itemType;
    /**
     * Badges for ranks 1 to 5, indexed by zero-based rank. The array has five entries, which is
     * why only rank indexes below 5 use a drawable.
     */
    private int[] rankDrawables = new int[]{R.drawable.no_1, R.drawable.no_2, R.drawable.no_3, R.drawable.no_4, R.drawable.no_5};

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((RewardRankingViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    public RewardRankingAdapter(Context context, List<RewardRankingEntity.Data.RankingUser> users) {
        headerType = 1;
        itemType = 2;
        this.context = context;
        this.users = users;
    }

    @Override
    public int getItemViewType(int position) {
        return users.get(position).asHeader ? headerType : itemType;
    }

    public RewardRankingViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == headerType) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_reward_ranking_header, null);
        } else {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_reward_ranking, null);
        }
        return new RewardRankingViewHolder(itemView);
    }

    public void bindViewHolder(RewardRankingViewHolder holder, int position) {
        if (getItemViewType(position) == itemType) {
            // Zero-based rank. A header at position 0 shifts every user row down by one. For
            // example, with that header, position 3 gives index 2 and is drawn with no_3, while
            // position 6 gives index 5 and shows the text 6.
            int itemData = getItemViewType(0) == headerType ? position - 1 : position;
            // The entry is read at the adapter position, not at the rank index.
            RewardRankingEntity.Data.RankingUser ranking = users.get(position);
            Drawable drawable = null;
            if (itemData < 5) {
                drawable = context.getApplicationContext().getResources().getDrawable(rankDrawables[itemData]);
                holder.rank.setText("");
            } else {
                holder.rank.setText(String.valueOf(itemData + 1));
            }
            // The drawable is set on every bind, as null for ranks past five, and the text is
            // cleared for badge rows. This keeps a recycled row from showing an old badge or
            // number.
            holder.rank.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            holder.nickname.setText(ranking.nickname);
            holder.points.setText(ranking.balance);
        }
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    static class RewardRankingViewHolder extends RecyclerView.ViewHolder {
        TextView rank, nickname, points;

        RewardRankingViewHolder(View itemView) {
            super(itemView);
            rank = itemView.findViewById(R.id.tv_ranking);
            nickname = itemView.findViewById(R.id.tv_nickname);
            points = itemView.findViewById(R.id.tv_point);
        }
    }
}
