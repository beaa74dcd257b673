/*
 * Shows course questions and answers in one RecyclerView and picks the row layout from each
 * CourseQABean's itemType(). Type 1 rows show a question with its answer count; rows of any other
 * type show an answer's rich text under its question title. getItemViewType, onCreateViewHolder
 * and onBindViewHolder must agree on that value, because binding casts the holder by type. A click
 * on any row opens CourseQuestionDetailActivity with course, question and answer ids, and the
 * optional courseId is the course id to fall back on when a bean has no course.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.CourseQABean;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.CourseQuestionDetailActivity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;

import java.util.List;

public class CourseQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<CourseQABean> questions;
    /**
     * Set only by the three-argument constructor. With the two-argument constructor it stays null,
     * so a row whose bean has no course then sends a null course_id.
     */
    private String courseId;

    public CourseQuestionAdapter(Context context, List<CourseQABean> questions) {
        this.context = context;
        this.questions = questions;
        inflater = LayoutInflater.from(context);
    }

    public CourseQuestionAdapter(Context context, List<CourseQABean> questions,String courseId) {
        this.context = context;
        this.questions = questions;
        this.courseId = courseId;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return questions.get(position).itemType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // view type 1 is a question, anything else an answer
        if (viewType == 1) {
            View itemView = inflater.inflate(R.layout.item_course_question, parent, false);
            holder = new QuestionViewHolder(itemView);
        } else {
            View itemView = inflater.inflate(R.layout.item_course_my_answer, parent, false);
            holder = new AnswerContentViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the bean at this position. It matches the type the holder
        // was created with, so the casts below hold.
        int type = getItemViewType(position);
        final CourseQABean qaBean = questions.get(position);
        if (type == 1) {
            QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
            questionHolder.titleView.setText(qaBean.title);
            questionHolder.dateView.setText(DateUtils.formatDateTime(qaBean.createdTime * 1000L));
            // A missing course hides the course label, so the fallback text set on the next line
            // is laid out but never seen.
            questionHolder.courseView.setVisibility(qaBean.course == null ? View.GONE :View.VISIBLE);
            questionHolder.courseView.setText(qaBean.course != null ? qaBean.course.title : "课程已关闭");
            questionHolder.answerCountView.setText(qaBean.postNum);
        } else {
            AnswerContentViewHolder contentViewHolder = (AnswerContentViewHolder) holder;
            contentViewHolder.contentView.setUserClickable(true);
            contentViewHolder.contentView.setRichText(qaBean.content);
            contentViewHolder.titleView.setText(qaBean.title);
            // Same course-label rule as question rows: hidden when the bean has no course.
            contentViewHolder.courseView.setVisibility(qaBean.course == null ? View.GONE :View.VISIBLE);
            contentViewHolder.courseView.setText(qaBean.course != null ? qaBean.course.title : "课程已关闭");
            contentViewHolder.dateView.setText(DateUtils.formatDateTime(qaBean.createdTime * 1000L));
        }
        // The listener is replaced on every bind and captures this bean. A recycled row therefore
        // opens the item now at its position, not the item it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntend = new Intent(context, CourseQuestionDetailActivity.class);
                // Uses the bean's own course id when it has a course, and otherwise the
                // adapter-wide courseId.
                detailIntend.putExtra("course_id", qaBean.course == null ? courseId : qaBean.course.id);
                detailIntend.putExtra("question_id", qaBean.getQuestionId());
                detailIntend.putExtra("answer_id", qaBean.getAnswerId());
                context.startActivity(detailIntend);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions == null ? 0 : questions.size();
    }

    /**
     * Holder for answer rows (any view type except 1), built from item_course_my_answer. It caches
     * the rich-text body and its question context.
     */
    static class AnswerContentViewHolder extends RecyclerView.ViewHolder {
        RichText contentView;
        TextView titleView;
        TextView dateView;
        TextView courseView;
        AnswerContentViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_answer_content);
            titleView = itemView.findViewById(R.id.tv_question_title);
            courseView = itemView.findViewById(R.id.tv_question_course);
            dateView = itemView.findViewById(R.id.tv_create_date);
        }
    }

    /**
     * Holder for question rows (view type 1), built from item_course_question.
     */
    static class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView courseView;
        TextView titleView;
        TextView answerCountView;
        TextView dateView;
        QuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            answerCountView = itemView.findViewById(R.id.tv_answer_count);
            courseView = itemView.findViewById(R.id.tv_question_course);
            dateView = itemView.findViewById(R.id.tv_question_date);
            titleView = itemView.findViewById(R.id.tv_question_title);
        }
    }
}
