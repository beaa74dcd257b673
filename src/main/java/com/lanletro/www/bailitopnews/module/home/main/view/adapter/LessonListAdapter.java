/*
 * Shows live-course lessons in a RecyclerView. Each row's text, status and downloaded mark are
 * filled when it is bound. A tap on the row reports the lesson's status, id and position to the
 * listener set on the adapter, if one has been set.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.LessonsEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;

import java.util.List;

/**
 * Live-course lessons: title, time range, a status tag from nowStatus (1 live, 2 replay, 3 live
 * now) and a mark on downloaded replays. A tap hands on the status, lesson id and position.
 */
public class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.LessonHolder> {

    /**
     * type receives the lesson's nowStatus value unchanged.
     */
    public interface OnLessonClickListener {
        void onLessonClicked(int type, String lessonId, int position);
    }

    private Context context;
    private List<LessonsEntity.CourseAllBean> lessons;
    /**
     * The listener may be null. A tap is then ignored.
     */
    private OnLessonClickListener listener;

    public LessonListAdapter(Context context, List<LessonsEntity.CourseAllBean> lessons) {
        this.context = context;
        this.lessons = lessons;
    }

    public void setOnLessonClickListener(OnLessonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public LessonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LessonHolder(LayoutInflater.from(context).inflate(R.layout.item_lesson_list, parent, false));
    }

    @Override
    public void onBindViewHolder(LessonHolder holder, final int position) {
        final LessonsEntity.CourseAllBean lesson = lessons.get(position);
        holder.title.setText(lesson.title);
        // Start and end times are multiplied by 1000 before they are passed to DateUtils.
        holder.time.setText(DateUtils.formatTimeRangeFlagged(true, lesson.startTime * 1000, lesson.endTime * 1000));
        // nowStatus 2 and 3 get their own labels. Any other value, 1 included, falls through to
        // the "live" label.
        holder.status.setText(lesson.nowStatus == 2 ? "回放" : lesson.nowStatus == 3 ? "直播中" : "直播");
        holder.downloaded.setVisibility(lesson.isDownloaded ? View.VISIBLE : View.GONE);
        // The listener is read when the tap happens, so one set after binding still receives taps.
        // The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLessonClicked(lesson.nowStatus, lesson.lessonId, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null lesson list is shown as empty.
        return lessons == null ? 0 : lessons.size();
    }

    static class LessonHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView status;
        TextView downloaded;

        /**
         * The four text views are looked up once per holder and reused on each rebind.
         */
        LessonHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_lesson_title);
            time = (TextView) itemView.findViewById(R.id.tv_lesson_time);
            status = (TextView) itemView.findViewById(R.id.tv_lesson_status);
            downloaded = (TextView) itemView.findViewById(R.id.tv_lesson_downloaded);
        }
    }
}
