/*
 * Lists the user's learning courses with their title, progress and up to two teachers, and opens a
 * course's details screen on tap. onCreateViewHolder and onBindViewHolder hand off to
 * createCourseHolder and bindCourse. The click handlers read the holder's adapter position again
 * when they fire, so they act on whichever course is at that row by then. A long press passes the
 * row's position to the registered PositionListener, and removeCourse drops a course from the
 * shared list and redraws every row.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.LearningCourseEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseDetailsActivity;
import com.lanletro.www.bailitopnews.module.home.me.course.PositionListener;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

public class CourseAdapter2 extends RecyclerView.Adapter {

    /**
     * Optional; while it is null, long presses are consumed but nothing is reported.
     */
    private PositionListener listener;

    private Context context;
    private LayoutInflater inflater;

    private List<LearningCourseEntity.LearningData.CourseData> courses;

    public CourseAdapter2(Context context, List<LearningCourseEntity.LearningData.CourseData> courses) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.courses = courses;
    }

    public void setListener(PositionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createCourseHolder(parent, viewType);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindCourse((CourseViewHolder) holder, position);
    }

    @NonNull
    public CourseViewHolder createCourseHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_learning, parent, false);
        return new CourseViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    public void bindCourse(@NonNull final CourseViewHolder holder, final int position) {
        // The course is looked up by the holder's current adapter position rather than by the
        // position argument.
        LearningCourseEntity.LearningData.CourseData course = courses.get(holder.getAdapterPosition());
        //set course title
        holder.titleText.setText(course.courseSetTitle);
        //set progress
        holder.progressBar.setProgress(course.progress.percent);
        // The label is the prefix followed by the percent, so 40 gives "已学40%"; the bar shows the
        // same value.
        holder.progressText.setText("已学" + course.progress.percent + "%");
        //set teachers
        if (course.teachers == null || course.teachers.isEmpty()) {
            holder.teachersLayout.setVisibility(View.GONE);
        } else {
            holder.teachersLayout.setVisibility(View.VISIBLE);
            LearningCourseEntity.LearningData.CourseData.Teacher teacher1 = course.teachers.get(0);

            ImageLoader.loadCircleAvatar(context, teacher1.avatar.large, holder.teacher1Avatar);
            holder.teacher1Name.setText(teacher1.nickname);
            holder.teacher1Role.setText(teacher1.courseUserType);

            if (course.teachers.size() >= 2) {
                holder.teacher2View.setVisibility(View.VISIBLE);
                LearningCourseEntity.LearningData.CourseData.Teacher teacher2 = course.teachers.get(1);
                ImageLoader.loadCircleAvatar(context, teacher2.avatar.large, holder.teacher2Avatar);
                holder.teacher2Name.setText(teacher2.nickname);
                holder.teacher2Role.setText(teacher2.title);
            } else {
                holder.teacher2View.setVisibility(View.GONE);
            }
        }

        // The position is read when the tap happens, so the tap stays tied to the right course
        // after rows are removed; NO_POSITION, returned while the holder has no current row, is
        // skipped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    openCourseDetails(courses.get(adapterPosition));
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onPositionSelected(adapterPosition);
                }
                // Returning true consumes the long press, so no click follows on release.
                return true;
            }
        });
    }

    /**
     * The details screen receives the course set id, the large cover URL and this course's own id
     * as extras.
     */
    private void openCourseDetails(LearningCourseEntity.LearningData.CourseData data) {
        Intent intent = new Intent(context, CourseDetailsActivity.class);
        intent.putExtra("set_id", data.courseSet.id);
        intent.putExtra("set_img_url", data.courseSet.cover.large);
        intent.putExtra("current_course_id", data.id);
        context.startActivity(intent);
    }

    /**
     * Out-of-range positions remove nothing, but every row is still redrawn. The list given to the
     * constructor is changed in place, so the caller's list shrinks too.
     */
    public void removeCourse(int position) {
        if (courses != null && position >= 0 && position < courses.size()) {
            courses.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return courses == null ? 0 : courses.size();
    }

    /**
     * Both teacher blocks contain the same child ids, so each lookup is made inside its own
     * teacher view rather than across the whole row.
     */
    class CourseViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        LinearLayout teachersLayout;

        View teacher1View;
        ImageView teacher1Avatar;
        TextView teacher1Name;
        TextView teacher1Role;

        View teacher2View;
        ImageView teacher2Avatar;
        TextView teacher2Name;
        TextView teacher2Role;

        ProgressBar progressBar;
        TextView progressText;

        CourseViewHolder(@NonNull View view) {
            super(view);

            titleText = (TextView) view.findViewById(R.id.tv_course_title);
            teachersLayout = (LinearLayout) view.findViewById(R.id.ll_teachers);

            teacher1View = view.findViewById(R.id.teacher1);
            teacher1Avatar = (ImageView) teacher1View.findViewById(R.id.iv_teacher_icon);
            teacher1Name = (TextView) teacher1View.findViewById(R.id.tv_teacher_name);
            teacher1Role = (TextView) teacher1View.findViewById(R.id.tv_teacher_role);

            teacher2View = view.findViewById(R.id.teacher2);
            teacher2Avatar = (ImageView) teacher2View.findViewById(R.id.iv_teacher_icon);
            teacher2Name = (TextView) teacher2View.findViewById(R.id.tv_teacher_name);
            teacher2Role = (TextView) teacher2View.findViewById(R.id.tv_teacher_role);

            progressBar = (ProgressBar) view.findViewById(R.id.progress_learning);
            progressText = (TextView) view.findViewById(R.id.tv_progress);
        }
    }
}
