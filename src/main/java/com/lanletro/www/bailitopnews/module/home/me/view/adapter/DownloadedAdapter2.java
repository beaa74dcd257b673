/*
 * Lists downloaded lessons, with an edit mode that shows a check icon on each row. In edit mode a
 * tap flips the item's isCheck flag and reports the item through onSelectionChanged. Otherwise the
 * tap reports id, sdkId and position through onItemClick. Selection lives on the data items, and
 * removeItems drops a batch from the shared list, then refreshes every row.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.DownloadingEntity;

import java.util.List;

public class DownloadedAdapter2 extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<DownloadingEntity.DataBean> items;
    private OnItemActionListener listener;
    /**
     * Public, and read both at bind and at tap time; visible rows show or hide their icon only
     * after a rebind.
     */
    public boolean editMode = false;

    public DownloadedAdapter2(Context context, List<DownloadingEntity.DataBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((DownloadingViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return items == null ? 0 : items.size();
    }

    public DownloadingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lesson_downloaded, parent, false);
        return new DownloadingViewHolder(view);
    }

    public void bindItem(final DownloadingViewHolder viewHolder, final int position) {
        if (editMode)
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        else viewHolder.checkBox.setVisibility(View.GONE);
        // Storage gets an M suffix, so 120 shows as 120M.
        viewHolder.storageView.setText(items.get(position).storage + "M");
        // The drawable is set as a background and is updated even while the icon is hidden, so it
        // already matches isCheck when edit mode turns on.
        viewHolder.checkBox.setBackgroundResource(items.get(position).isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
        viewHolder.titleView.setText(items.get(position).title);
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    // The icon is set to the opposite of the current flag, and then the flag is
                    // flipped. For example, false shows the checked drawable and becomes true.
                    viewHolder.checkBox.setBackgroundResource(items.get(position).isCheck ? R.drawable.item_uncheck : R.drawable.item_checked);
                    items.get(position).isCheck = !items.get(position).isCheck;
                    // The listener is called without a null check, so setOnItemActionListener must
                    // run before rows can be tapped.
                    listener.onSelectionChanged(items.get(position));
                } else listener.onItemClick(items.get(position).id, items.get(position).sdkId, position);
            }
        });
    }

    public void removeItems(List<DownloadingEntity.DataBean> list) {
        // removeAll matches by equals on DataBean; the refresh then rebinds rows so their captured
        // positions match the new list.
        items.removeAll(list);
        notifyDataSetChanged();
    }

    class DownloadingViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView storageView;
        ImageView checkBox;
        RelativeLayout itemLayout;

        public DownloadingViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_lesson_title);
            checkBox = (ImageView) itemView.findViewById(R.id.checkBox);
            itemLayout = (RelativeLayout) itemView.findViewById(R.id.rl_course_downloaded);
            storageView = (TextView) itemView.findViewById(R.id.tv_lesson_storage);
        }
    }

    /**
     * Implemented by the host: onItemClick for normal taps, onSelectionChanged after each toggle
     * in edit mode.
     */
    public interface OnItemActionListener {
        void onItemClick(String id, String sdK_ID, int position);

        void onSelectionChanged(DownloadingEntity.DataBean entity);
    }
}
