/*
 * Drives the single-selection left-hand menu of top-level categories. Each bind sets the row name
 * and its highlight from selectedPosition and lastPosition. A tap on a different row first tells
 * the registered listener, then moves the selection and refreshes the old and new rows, so only
 * one row is ever highlighted. getSelectedPosition lets the host read which category is active.
 */
package com.lanletro.www.bailitopnews.module.home.discover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.MainMenuClassifyEntity;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.util.List;

/**
 * 课程分类页面，左部菜单栏适配器
 */
public class LeftMenuAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<MainMenuClassifyEntity.DataBean> data;
    private OnClassifySelectedListener listener;
    /**
     * Only lastPosition is given -1, and selectedPosition starts at 0, so the first row is
     * highlighted before any tap.
     */
    private int selectedPosition, lastPosition = -1;
    private LayoutInflater inflater;

    public LeftMenuAdapter(Context context, List<MainMenuClassifyEntity.DataBean> data) {
        // The inflater is built from the application context rather than the caller's.
        this.context = context.getApplicationContext();
        this.data = data;
        inflater = LayoutInflater.from(this.context);
    }

    public MenuViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_classify_left, parent, false);
        return new MenuViewHolder(itemView);
    }

    public void bindItemViewHolder(MenuViewHolder holder, int position) {
        holder.nameView.setText(data.get(position).name);
        // Example: at start selected=0 and last=-1, so row 0 is highlighted. Tapping row 2 sets
        // last=0 and selected=2. Row 0 then fails the first test, and row 2 passes both because
        // last(0) differs from 2.
        if (selectedPosition == position && lastPosition != position) {
            holder.indicatorView.setVisibility(View.VISIBLE);
            holder.itemView.setSelected(true);
        } else {
            holder.indicatorView.setVisibility(View.INVISIBLE);
            holder.itemView.setSelected(false);
        }
        LogUtil.logObject("name: " + data.get(position).name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set and when the row is already selected.
                // The listener runs before the fields change, so it still sees the old value
                // through getSelectedPosition.
                if (listener != null && selectedPosition != position) {
                    listener.onItemSelected(position);
                    lastPosition = selectedPosition;
                    // Both rows must be refreshed: without the first call the old row keeps its
                    // indicator. The position used is the one captured when the row was last
                    // bound.
                    notifyItemChanged(lastPosition);
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be attached before data arrives.
        return data == null ? 0 : data.size();
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnClassifySelectedListener(OnClassifySelectedListener listener) {
        this.listener = listener;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        View indicatorView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_left_name);
            indicatorView = itemView.findViewById(R.id.view_indicator);
        }
    }

    public interface OnClassifySelectedListener {
        void onItemSelected(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((MenuViewHolder) holder,position);
    }

}
