package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of a swipe-to-delete list; itemLayout is the row (its root) that the list slides aside to
 * reveal the delete button. One holder per view type: content 0, action 1, empty 3.
 */
public class SwipeItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout itemLayout;

    public SwipeItemViewHolder(View itemView) {
        super(itemView);
        itemLayout = (LinearLayout) itemView;
    }

    public static class SwipeContentViewHolder extends SwipeItemViewHolder {
        public SwipeContentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SwipeActionViewHolder extends SwipeItemViewHolder {
        public SwipeActionViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SwipeEmptyViewHolder extends SwipeItemViewHolder {
        public SwipeEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
