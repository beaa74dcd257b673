/*
 * Multitype item binder that draws a course heading row in the homework list and shows only the
 * course's display title. The framework's create and bind calls each forward to a protected method
 * that takes typed arguments.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.MyHomeworkEntity;

public class CourseHomeworkBinder extends me.drakeet.multitype.ItemViewBinder {
    @Override
    protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The raw item is cast to CourseHomework; registering this binder for any other item class
        // would fail here with ClassCastException.
        bindHomework((CourseHomeworkViewHolder) holder, ((MyHomeworkEntity.OuterData.CourseHomework) item));
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater, parent);
    }

    @NonNull
    protected CourseHomeworkViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_my_homework_course, parent, false);
        return new CourseHomeworkViewHolder(view);
    }

    protected void bindHomework(@NonNull CourseHomeworkViewHolder holder, @NonNull MyHomeworkEntity.OuterData.CourseHomework item) {
        // Only displayedTitle is bound, and the row gets no click handler.
        holder.titleView.setText(item.displayedTitle);
    }

    /**
     * Keeps the title view found once at creation, so binding needs no further lookups.
     */
    static class CourseHomeworkViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        CourseHomeworkViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_course_title);
        }
    }
}
