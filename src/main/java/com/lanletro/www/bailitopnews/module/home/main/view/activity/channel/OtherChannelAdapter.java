/*
 * Each cell is inflated fresh on every call. Two states hide cells: lastVisible=false hides the
 * last cell, and removePosition hides one marked cell. Hidden cells keep their grid space.
 * removeMarked deletes the marked channel and clears the mark.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;

import java.util.ArrayList;

/**
 * Grid of the channels the user has not subscribed. A channel flying in is added hidden
 * (setVisible(false)) at the end; one flying out is marked and removed when its animation ends.
 */
public class OtherChannelAdapter extends BaseAdapter {

    protected Context context;
    protected ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> channels;
    /**
     * When this is false, the last cell is drawn invisible, which is where addItem puts a newly
     * added channel.
     */
    protected boolean lastVisible = true;
    /**
     * -1 means no cell is marked. Any other value hides that cell until removeMarked runs.
     */
    protected int removePosition = -1;

    public OtherChannelAdapter(Context context, ArrayList<MainNewsChannel.NewsTitle.LabelArrBean> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels == null ? 0 : channels.size();
    }

    @Override
    public MainNewsChannel.NewsTitle.LabelArrBean getItem(int position) {
        return channels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever channels are added or removed.
        return position;
    }

    public MainNewsChannel.NewsTitle.LabelArrBean getChannel(int position) {
        return getItem(position);
    }

    public void setVisible(boolean visible) {
        lastVisible = visible;
    }

    public void addItem(MainNewsChannel.NewsTitle.LabelArrBean channel) {
        channels.add(channel);
        notifyDataSetChanged();
    }

    public void markRemoved(int position) {
        removePosition = position;
        notifyDataSetChanged();
    }

    /**
     * A mark outside the list is ignored, but it is still reset to -1 either way.
     */
    public void removeMarked() {
        if (removePosition >= 0 && removePosition < channels.size()) {
            channels.remove(removePosition);
        }
        removePosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so no visibility set on an earlier row can carry over to this
        // one.
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false);
        TextView text = (TextView) view.findViewById(R.id.text_item);
        text.setText(getItem(position).title);
        // Example: with 5 channels and lastVisible false, position 4 is hidden; with
        // removePosition 2, position 2 is hidden too.
        boolean hidden = (!lastVisible && position == channels.size() - 1) || position == removePosition;
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        return view;
    }
}
