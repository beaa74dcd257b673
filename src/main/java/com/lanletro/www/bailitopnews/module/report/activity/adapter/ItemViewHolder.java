package com.lanletro.www.bailitopnews.module.report.activity.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表的ViewHolder类
 */

class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Common base so the adapter can treat parent and child rows alike.
     */
    ItemViewHolder(View itemView) {
        super(itemView);
    }
}
