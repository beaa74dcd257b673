/*
 * Shows course answers in a RecyclerView, one row per CourseQABean, with the poster's round
 * avatar, nickname, creation time and rich-text content. The adapter keeps a reference to the list
 * it was given, so the caller changes rows by editing that list and then notifying the adapter.
 * Each row is inflated from item_course_answer, and its four views are found once in the view
 * holder and reused on every bind.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.course.CourseQABean;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;

import java.util.List;

public class CourseAnswerAdapter extends RecyclerView.Adapter<CourseAnswerAdapter.CourseAnswerViewHolder> {

    private LayoutInflater inflater;
    private List<CourseQABean> answers;

    public CourseAnswerAdapter(Context context, List<CourseQABean> answers) {
        inflater = LayoutInflater.from(context);
        this.answers = answers;
    }

    @Override
    public CourseAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_course_answer, parent, false);
        return new CourseAnswerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CourseAnswerViewHolder holder, int position) {
        // Every bean reached here must have a non-null user, because the next two lines read its
        // avatar and nickname.
        CourseQABean qaBean = answers.get(position);
        // The avatar is loaded with the application context, not the context the adapter was built
        // with.
        ImageLoader.loadCircleAvatar(BaseApplication.mAppContext, qaBean.user.avatar, holder.avatarView);
        holder.nameView.setText(qaBean.user.nickname);
        // createdTime is treated as seconds and multiplied by 1000L, which widens it to long
        // milliseconds before formatting; for example, 1500000000 becomes 1500000000000, a value
        // too large for an int.
        holder.dateView.setText(DateUtils.formatDateTime(qaBean.createdTime * 1000L));
        holder.contentView.setRichText(qaBean.content);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks to bind a row.
        return answers == null ? 0 : answers.size();
    }

    class CourseAnswerViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        TextView dateView;
        RichText contentView;

        public CourseAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_username);
            dateView = itemView.findViewById(R.id.tv_date);
            contentView = (RichText) itemView.findViewById(R.id.answer);
        }
    }
}
