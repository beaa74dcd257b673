/*
 * Extends the unsubscribed-channel adapter with a "new" or delete mark on each cell and with
 * hiding of the drop slot during a drag. Its getView builds on the parent's view, so the parent's
 * hiding rules still apply.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity.channel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;

import java.util.ArrayList;

/**
 * The user's channel grid (DragGrid). Channels named in newTabs carry a "new" mark; in edit mode
 * the movable ones (position 2 on) carry a delete mark. A drag exchange keeps its target slot
 * hidden until the drop shows it.
 */
public class ChannelAdapter extends OtherChannelAdapter {

    /**
     * Entries are compared against each channel's title. A null list set through setNewTabs is
     * allowed, and no cell is then marked new.
     */
    private ArrayList<String> newTabs = new ArrayList<>();
    private boolean editMode;
    private boolean showDropItem = true;
    /**
     * -1 means no drop slot. Only exchangeItems sets this value; nothing here resets it.
     */
    private int dropPosition = -1;

    public ChannelAdapter(Context context, ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> channels) {
        super(context, channels);
    }

    public void setNewTabs(ArrayList<String> newTabs) {
        this.newTabs = newTabs;
        notifyDataSetChanged();
    }

    public void toggleEditMode() {
        editMode = !editMode;
        notifyDataSetChanged();
    }

    public void setShowDropItem(boolean show) {
        showDropItem = show;
    }

    /**
     * Example: exchangeItems(1, 3) on [A, B, C, D] gives [A, C, D, B] and records 3 as the drop
     * slot.
     */
    public void exchangeItems(int from, int to) {
        dropPosition = to;
        MainNewsChannel.NewsTitle.LabelArrBean channel = channels.remove(from);
        channels.add(to, channel);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView mark = (TextView) view.findViewById(R.id.tv_channel_mark);
        boolean isNew = newTabs != null && newTabs.contains(getItem(position).title);
        mark.setText(editMode ? "×" : "new");
        // In edit mode, positions 0 and 1 never show the delete mark. Outside edit mode only new
        // channels show their mark; for example, position 0 shows "new" if its title is in
        // newTabs.
        mark.setVisibility((editMode && position >= 2) || (!editMode && isNew) ? View.VISIBLE : View.GONE);
        // INVISIBLE keeps the cell's space in the grid while the dragged item is over it.
        if (!showDropItem && position == dropPosition) {
            view.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
