/*
 * Binds a lesson TaskListBean to a one-line title row in a MultiType list. The two framework
 * callbacks only forward to the protected createViewHolder and bindLesson, so a subclass can
 * replace the row layout or its text without touching the binder wiring. The title joins the
 * lesson number and title using the device's default locale.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.CourseLessonEntityNew;

import java.util.Locale;

import me.drakeet.multitype.ItemViewBinder;

public class LessonItemAdapter extends ItemViewBinder<CourseLessonEntityNew.DataBean.TaskListBean, LessonItemAdapter.LessonViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull LessonViewHolder holder, @NonNull CourseLessonEntityNew.DataBean.TaskListBean taskListBean) {
        bindLesson(holder,taskListBean);
    }

    @NonNull
    @Override
    protected LessonViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return createViewHolder(inflater,parent);
    }


    static class LessonViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        LessonViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_lesson_title);
        }
    }

    @NonNull
    protected LessonViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_lesson_lesson, parent, false);
        return new LessonViewHolder(itemView);
    }

    protected void bindLesson(@NonNull LessonViewHolder holder, @NonNull CourseLessonEntityNew.DataBean.TaskListBean lesson) {
        // Both fields are inserted as strings. For example, number "2" and title "Basics" give "课时
        // 2：Basics", and a null field prints as "null".
        holder.titleView.setText(formatString("课时 %s：%s", lesson.number, lesson.title));
    }

    /**
     * Uses the device's default locale. The varargs are strings, so the patterns use %s only.
     */
    private String formatString(String format, String... args) {
        return String.format(Locale.getDefault(), format, args);
    }

}
