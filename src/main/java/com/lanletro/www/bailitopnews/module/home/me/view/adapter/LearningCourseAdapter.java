/*
 * Shows the learning courses in rows built from item_learning_course, filling the picture, title,
 * price, student count, live status and live time from each entity's display strings. The list is
 * kept by reference, so removeItem also changes the list the caller passed in. The quit button
 * reports the row's current position to the CancelReasonListener, and removeItem takes a position
 * in the same form.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.CourseItemEntity;
import com.lanletro.www.bailitopnews.module.home.me.c.CancelReasonListener;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * The courses the user is learning, each with a quit button that hands on its position.
 */
public class LearningCourseAdapter extends RecyclerView.Adapter<LearningCourseAdapter.Holder> {
    private Context context;
    private List<CourseItemEntity> courses;
    /**
     * May stay null; quit taps are then ignored.
     */
    private CancelReasonListener cancelReasonListener;

    public LearningCourseAdapter(Context context, List<CourseItemEntity> courses) {
        this.context = context;
        this.courses = courses;
    }

    public void setCancelReasonListener(CancelReasonListener listener) {
        this.cancelReasonListener = listener;
    }

    /**
     * Removes the row and notifies.
     */
    public void removeItem(int position) {
        // position must lie in 0..size-1, or List.remove throws. The range notice rebinds every
        // row after the gap: with 5 courses and position 1, four remain and rows 1 to 3 are
        // rebound.
        courses.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached (false), because
        // RecyclerView attaches rows itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_learning_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        CourseItemEntity course = courses.get(position);
        ImageLoader.loadImage(context, holder.picture, course.courseImgUrl);
        holder.title.setText(course.courseTitle);
        holder.price.setText(course.coursePriceStr);
        holder.studentNum.setText(course.studentNumStr);
        holder.liveStatus.setText(course.liveStatusStr);
        holder.liveDate.setText(course.liveTimeStr);
        holder.quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bind, since a row's
                // position can change after it was bound; NO_POSITION means the row is being
                // removed or not yet laid out, so the tap is dropped.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                if (cancelReasonListener != null) cancelReasonListener.onCancelClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return courses == null ? 0 : courses.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView picture;
        TextView title, price, studentNum, liveStatus, liveDate, quit;

        Holder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.iv_pic);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            studentNum = (TextView) itemView.findViewById(R.id.tv_student_num);
            liveStatus = (TextView) itemView.findViewById(R.id.tv_live_status);
            liveDate = (TextView) itemView.findViewById(R.id.tv_live_date);
            quit = (TextView) itemView.findViewById(R.id.tv_quit);
        }
    }
}
