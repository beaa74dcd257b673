/*
 * Binds a list of live-calendar entries to RecyclerView rows, one row per entry, using the
 * item_month_live layout. Each bind fills in the course title, the event title and the time range.
 * It picks the button label from the live status and the button style from canStudyIn. The button
 * forwards its row's entry to an optional click listener.
 */
package com.lanletro.www.bailitopnews.module.home.learning.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.LiveCalendarItem;
import com.lanletro.www.bailitopnews.utils.DateUtils;

import java.util.List;

/**
 * 直播日历列表 Adapter
 */
public class LiveCalendarAdapter extends RecyclerView.Adapter<LiveCalendarAdapter.LiveViewHolder> {
    /**
     * Held by reference, not copied; a null list shows zero rows.
     */
    private List<LiveCalendarItem> items;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnLiveItemClickListener listener;
    private LayoutInflater inflater;

    public interface OnLiveItemClickListener {
        void onItemClick(LiveCalendarItem item);
    }

    public LiveCalendarAdapter(Context context, List<LiveCalendarItem> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public LiveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_month_live, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LiveViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row's entry.
        final LiveCalendarItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.eventView.setText(item.event);
        // Multiplying by 1000L turns seconds into milliseconds in long arithmetic, so a value such
        // as 1,600,000,000 seconds does not overflow int.
        holder.timeView.setText(DateUtils.formatTimeRange(item.start * 1000L, item.end * 1000L));

        // Status 1 or 4 gets the enter-live label and any other status gets the replay label; the
        // style below is chosen separately.
        if (1 == item.liveStatus() || 4 == item.liveStatus()) {
            holder.studyButton.setText("进入直播");
        } else {
            holder.studyButton.setText("查看回放");
        }

        if (item.canStudyIn()) {
            holder.studyButton.setBackgroundResource(R.drawable.bg_live_study);
            holder.studyButton.setTextColor(Color.WHITE);
        } else {
            holder.studyButton.setBackgroundResource(R.drawable.bg_live_study_unable);
            holder.studyButton.setTextColor(Color.parseColor("#ADB4BE"));
        }
        // A new listener is set on every bind so a recycled holder does not keep its previous
        // entry. The listener field is read at click time, so it can be set after binding.
        holder.studyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnLiveItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the four row views once per inflated row, so each bind does not repeat
     * findViewById.
     */
    static class LiveViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView eventView;
        TextView timeView;
        TextView studyButton;

        public LiveViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_course_title);
            eventView = itemView.findViewById(R.id.tv_live_title);
            timeView = itemView.findViewById(R.id.tv_start_time);
            studyButton = itemView.findViewById(R.id.tv_study);
        }
    }
}
