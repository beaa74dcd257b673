/*
 * Shows courses as rows with picture, title, price, student count, status and date, and switches
 * between a browse mode and an edit mode through the public isEditMode flag. In browse mode, a tap
 * opens the course through the item listener and a long press asks the delete listener. In edit
 * mode, a tap toggles the course's isCheck and reports it, and long presses are not consumed. The
 * tick state lives on the course objects, so it survives recycling and is redrawn on each bind.
 * Callers that flip isEditMode must notify before visible rows show or hide their ticks.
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
import com.lanletro.www.bailitopnews.model.course.LiveCourseEntity;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * Collected or viewed courses. A tap opens the course, or in edit mode ticks it; a long press asks
 * to delete it, with its history id for history rows and its course id otherwise.
 */
public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.Holder> {
    public boolean isEditMode;
    private Context context;
    private List<LiveCourseEntity> courses;
    private DeleteListener deleteListener;
    private OnCourseItemListener itemListener;

    public CourseAdapter(Context context, List<LiveCourseEntity> courses) {
        this.context = context;
        this.courses = courses;
    }

    public void setDeleteListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setOnItemListener(OnCourseItemListener listener) {
        this.itemListener = listener;
    }

    public LiveCourseEntity getItem(int position) {
        return courses.get(position);
    }

    /**
     * Removes the row and notifies.
     */
    public void removeItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        courses.remove(position);
        notifyItemRemoved(position);
        // Rebinds every row after the removed one so that their positions match again; removing
        // position 2 of 6 leaves 5 rows and refreshes positions 2 to 4.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    /**
     * Removes the course; the caller notifies.
     */
    public void removeItem(LiveCourseEntity course) {
        // Matches by equals; if the course is not in the list, the list is left unchanged.
        courses.remove(course);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_set_course, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final LiveCourseEntity course = courses.get(position);
        ImageLoader.loadImage(context, holder.picture, course.liveImgUrl);
        holder.title.setText(course.liveTitle);
        holder.price.setText(course.livePrice);
        holder.studentNum.setText(course.liveStudyNum);
        holder.liveStatus.setText(course.liveStatus);
        holder.liveDate.setText(course.liveTime);
        // The tick's visibility and image are set on every bind, since holders are reused between
        // checked and unchecked courses.
        holder.check.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        holder.check.setImageResource(course.isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditMode) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) return;
                    // Flips the flag on the shared course object and updates only this row's tick
                    // image, without a notify.
                    course.isCheck = !course.isCheck;
                    holder.check.setImageResource(course.isCheck ? R.drawable.item_checked : R.drawable.item_uncheck);
                    // Reports the history id, which can be null for rows that have none, together
                    // with the current position.
                    if (itemListener != null) itemListener.onItemSelect(course.historyId, pos);
                } else if (itemListener != null) {
                    itemListener.onItemClick(course.liveId, course.type, course.livePrice, course.liveTitle,
                            course.liveStudyNum, course.liveImgUrl);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false in edit mode, or when no listener is set, leaves the long press
                // unconsumed.
                if (isEditMode || deleteListener == null) return false;
                int pos = holder.getAdapterPosition();
                // A row with no position consumes the press without asking to delete.
                if (pos == RecyclerView.NO_POSITION) return true;
                // History rows are identified by historyId; rows without one fall back to liveId.
                deleteListener.onDelete(course.historyId != null ? course.historyId : course.liveId, pos);
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return courses == null ? 0 : courses.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView picture, check;
        TextView title, price, studentNum, liveStatus, liveDate;

        Holder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.iv_pic);
            check = (ImageView) itemView.findViewById(R.id.iv_check);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            price = (TextView) itemView.findViewById(R.id.tv_price);
            studentNum = (TextView) itemView.findViewById(R.id.tv_student_num);
            liveStatus = (TextView) itemView.findViewById(R.id.tv_live_status);
            liveDate = (TextView) itemView.findViewById(R.id.tv_live_date);
        }
    }
}
