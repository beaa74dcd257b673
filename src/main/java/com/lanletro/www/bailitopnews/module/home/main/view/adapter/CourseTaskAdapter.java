/*
 * Binds SingleTaskBean items for a MultiType list, turning each task into a row with a type icon,
 * a numbered title, an optional colored status tag, a lock marker and a click handler. The two
 * framework callbacks only forward to the protected createViewHolder and bindTask, so a subclass
 * can change the layout or the binding by overriding those. bindTask first resets the time line,
 * then picks the icon from the type (and, for live tasks, a time range and a live-status tag). Any
 * status other than published then overrides the chosen tag. Clicks on the content area go to the
 * listener given at construction, which may be null.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.SingleTaskBean;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class CourseTaskAdapter extends ItemViewBinder<SingleTaskBean, CourseTaskAdapter.TaskViewHolder> {

    private Context context;
    private OnTaskClickListener listener;
    public CourseTaskAdapter(Context context, OnTaskClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull TaskViewHolder holder, @NonNull SingleTaskBean singleTaskBean) {
        bindTask(holder,singleTaskBean);
    }

    @NonNull
    @Override
    protected TaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }

    static class TaskViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;
        ImageView iconView;
        TextView tagView;
        ImageView lockView;
        LinearLayout contentLayout;

        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            tagView = (TextView) itemView.findViewById(R.id.tv_tag);
            lockView = (ImageView) itemView.findViewById(R.id.iv_lock);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.ll_content);
        }
    }

    @NonNull
    protected TaskViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_lesson_task, parent, false);
        return new TaskViewHolder(itemView);
    }

    protected void bindTask(@NonNull TaskViewHolder holder, @NonNull final SingleTaskBean task) {
        // These defaults mean "no tag": the empty tagName hides the tag view further down unless
        // the live branch or an unpublished status fills it in.
        int tvTagColor = R.color.grey_text_color;
        String tagName = "";
        // Hidden on every bind because only the live branch shows it. Without this, a recycled
        // live row would keep its time line when it shows another task type.
        holder.timeView.setVisibility(View.GONE);
        // Switching on a String throws a NullPointerException when task.type is null. Any type not
        // listed falls through to the generic icon.
        switch (task.type) {
            case "text":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_text_pic);
                break;
            case "doc":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_doc);
                break;
            case "audio":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_audio);
                break;
            case "download":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_download);
                break;
            case "discuss":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_discuss);
                break;
            case "flash":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_flash);
                break;
            case "homework":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_homework);
                break;
            case "live":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_live);
                holder.timeView.setVisibility(View.VISIBLE);
                // The tag is shown here for live tasks, and the check on tagName below also
                // decides its visibility, so live rows always end up with a tag.
                holder.tagView.setVisibility(View.VISIBLE);
                // startTime and endTime are treated as seconds and scaled by 1000 into
                // milliseconds before the range is formatted.
                holder.timeView.setText(DateUtils.formatTimeRangeFlagged(true,task.startTime * 1000, task.endTime * 1000));
                // live status 5: finished, 1: live now, anything else: not started
                if (5 == task.liveStatus()) {
                    tvTagColor = R.color.live_replay_color;
                    tagName = "暂无回放";
                    // For a finished live, the replay status picks the label: generated gives the
                    // replay label, videoGenerated gives the video label, and anything else, or a
                    // missing activity, keeps the no-replay label.
                    if (task.activity != null) {
                        if ("generated".equals(task.activity.replayStatus)) {
                            tagName = "回放";
                        } else if ("videoGenerated".equals(task.activity.replayStatus)) {
                            tagName = "视频";
                        }
                    }
                }else if(1 == task.liveStatus()) {
                    tvTagColor = R.color.live_living_color;
                    tagName = "直播中";
                }else {
                    tvTagColor = R.color.grey_text_color;
                    tagName = "未开始";
                }
                break;
            case "ppt":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_ppt);
                break;
            case "testpaper":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_testpaper);
                break;
            case "video":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_video);
                break;
            case "exercise":
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.task_exercise);
                break;
            default:
                ImageLoader.loadResourceImage(context, holder.iconView, R.drawable.ic_unknown);
                break;
        }
        // number and title are both inserted as strings. For example, number "3" and title "Intro"
        // give "任务 3：Intro", and a null field prints as "null".
        holder.titleView.setText(formatString("任务 %s：%s", task.number, task.title));
        // Any status other than published replaces the type's tag, including a live tag, and
        // disables the content layout, so a tap there does not reach the click listener. The else
        // branch re-enables it for recycled rows.
        if(!"published".equals(task.status)) {
            tagName = "敬请期待";
            tvTagColor = R.color.grey_text_color;
            holder.contentLayout.setEnabled(false);
        }else{
            holder.contentLayout.setEnabled(true);
        }
        // Unpublished tasks and live tasks always reach the visible branch. Other published tasks
        // have an empty tagName and hide the tag.
        if(!TextUtils.isEmpty(tagName)) {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.tagView.setText(tagName);
            holder.tagView.setTextColor(context.getResources().getColor(tvTagColor));
        }else{
            holder.tagView.setVisibility(View.GONE);
        }
        holder.lockView.setVisibility(task.lock ? View.VISIBLE : View.GONE);
        // The content layout, not the whole item view, carries the click. The listener captures
        // this task, so a recycled row reports the bean it now shows.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onTaskClick(task);
                }
            }
        });
    }

    /**
     * Formats with the device's default locale. All arguments are strings, so only %s conversions
     * suit the patterns passed in.
     */
    private String formatString(String format, String... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    public interface OnTaskClickListener{
        void onTaskClick(SingleTaskBean lesson);
    }

}
