/*
 * Adapts a list of course outline entries into a RecyclerView, choosing one of four row layouts
 * from each entry's type string. getItemViewType maps the type to a code, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills the title, plus duration and
 * click handling for video rows. Video clicks go out through an OnLessonClickListener, which must
 * be set before rows are bound to take effect. Rows of any other type show their title and answer
 * a tap with a toast.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.LessonsEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;

import java.util.List;

/**
 * 预览课程内容
 * 1.Chapter：章
 * 2.Unit：单元
 * 3.Video：视频课时
 * 其他类型显示为暂不支持的条目
 */
public class LessonAdapter extends RecyclerView.Adapter {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    private Context context;
    /**
     * Held by reference, not copied; getItemCount tolerates null, but binding and typing a row
     * read from it directly.
     */
    private List<LessonsEntity.CourseAllBean> lessons;// 课程集合
    /**
     * Stored and compared by setSelectedPosition; a change refreshes every row.
     */
    private int selectedPosition;
    /**
     * Read at bind time, so rows bound before a listener is set get no click handler.
     */
    private OnLessonClickListener clickListener;

    public LessonAdapter(Context context, List<LessonsEntity.CourseAllBean> lessons) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.lessons = lessons;
    }

    /**
     * getItemViewType only returns 0, 1, 2 or -1, so every type reaching here has a matching case.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.item_lesson_chapter, parent, false);
                holder = new ChapterViewHolder(view);
                break;
            case 1:
                view = inflater.inflate(R.layout.item_lesson_unit, parent, false);
                holder = new UnitViewHolder(view);
                break;
            case 2:
                view = inflater.inflate(R.layout.item_lesson_video, parent, false);
                holder = new VideoViewHolder(view);
                break;
            case -1:
                view = inflater.inflate(R.layout.item_unknown, parent, false);
                holder = new UnknownViewHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type code decides which holder subclass the cast below expects; it matches the code
        // used when the holder was created.
        int itemViewType = getItemViewType(position);

        // Title and id are final so the click listener below can capture them.
        final String title = lessons.get(position).title;
        final String lessonId = lessons.get(position).lessonId;
        switch (itemViewType) {
            case 0:
                ChapterViewHolder chapterViewHolder = (ChapterViewHolder) holder;
                chapterViewHolder.titleView.setText(title);
                break;
            case 1:
                UnitViewHolder unitViewHolder = (UnitViewHolder) holder;
                unitViewHolder.titleView.setText(title);
                break;
            case 2:
                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.titleView.setText(title);

                // 设置视频时长
                long duration1 = (long) lessons.get(position).length  * 1000;
                // The cast to long happens before the multiplication, so the seconds value becomes
                // milliseconds in long arithmetic; for example a length of 95 becomes 95000 ms.
                String durationTimeString1 = DateUtils.formatMinuteSecond(duration1);
                videoViewHolder.durationView.setText(durationTimeString1);

                // 设置播放视频的监听
                if (clickListener != null) {
                    // Tapping a video row passes that row's lesson id and title to the listener.
                    videoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.onLessonClick(lessonId, title);
                        }
                    });
                }
                break;
            case -1:
                // Null or empty titles are shown as an empty string.
                UnknownViewHolder unknownViewHolder = (UnknownViewHolder) holder;
                // 设置数据
                unknownViewHolder.titleView.setText(TextUtils.isEmpty(title) ? "" : title);
                // 设置监听
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToast("抱歉~ 暂不支持的课程类型，请及时反馈");
                    }
                });

                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return lessons == null ? 0 : lessons.size();
    }

    /**
     * Each row's type must be non-null, since a switch on a null String throws
     * NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        switch (lessons.get(position).type) {
            case "chapter":
                return 0;

            case "unit":
                return 1;

            case "video":
                return 2;

            default:
                return -1;

        }
    }

    // 选中的条目
    public void setSelectedPosition(int selectedPosition) {
        // Setting the same position again skips the full refresh.
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }

    // 大章节的ViewHolder
    class ChapterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound to the chapter layout's title view.
         */
        TextView titleView;

        public ChapterViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_chapter);
        }
    }

    // 单元的ViewHolder
    class UnitViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public UnitViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_unit);
        }
    }

    // 视频课时的ViewHolder
    class VideoViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        /**
         * Shows the formatted video length set in onBindViewHolder.
         */
        TextView durationView;
        ImageView iconView;
        LinearLayout containerView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            durationView = (TextView) itemView.findViewById(R.id.tv_duration);
            iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            containerView = (LinearLayout) itemView.findViewById(R.id.ll_video);
        }
    }

    // 未知条目的ViewHolder
    class UnknownViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound to the tv_name view of the unknown-type layout.
         */
        TextView titleView;

        public UnknownViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    // 点击课程条目的回调
    public void setOnLessonClickListener(OnLessonClickListener onLessonClickListener) {
        this.clickListener = onLessonClickListener;
    }

    // 点击课程条目的接口
    public interface OnLessonClickListener {
        void onLessonClick(String lessonId, String title);
    }
}
