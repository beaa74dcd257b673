/*
 * Shows course notices in a RecyclerView using a single row layout. onCreateViewHolder inflates
 * that layout, and onBindViewHolder fills each row's title, start date and HTML-rendered body from
 * the notice at that position.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.CourseNoticeEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;

import java.util.List;

public class CourseNoticeAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so changes the caller makes appear once the RecyclerView is notified.
     */
    private List<CourseNoticeEntity.MessageBean.DataBean> notices;

    public CourseNoticeAdapter(Context context, List<CourseNoticeEntity.MessageBean.DataBean> notices) {
        this.notices = notices;
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();
    }

    public CourseNoticeViewHolder createNoticeViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = inflater.inflate(R.layout.course_notice_item, parent, false);

        return new CourseNoticeViewHolder(view);
    }

    public void bindNotice(CourseNoticeViewHolder holder, int position) {
        CourseNoticeEntity.MessageBean.DataBean noticeItem = notices.get(position);
        holder.courseName.setText(noticeItem.title);
        // startTime is in seconds
        holder.createTime.setText(DateUtils.formatWithPattern(noticeItem.startTime * 1000L, "yyyy-MM-dd"));
        // The body arrives as HTML markup and is converted to styled text rather than shown as raw
        // tags.
        holder.courseContent.setText(Html.fromHtml(noticeItem.content));
    }

    @Override
    public int getItemCount() {
        return this.notices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNoticeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNotice((CourseNoticeViewHolder) holder, position);
    }


    /**
     * Caches the three row views, found once per inflated layout.
     */
    class CourseNoticeViewHolder extends RecyclerView.ViewHolder {

        TextView courseName;
        TextView createTime;
        TextView courseContent;

        public CourseNoticeViewHolder(View itemView) {
            super(itemView);
            courseName = (TextView) itemView.findViewById(R.id.course_name);
            createTime = (TextView) itemView.findViewById(R.id.course_createtime);
            courseContent = (TextView) itemView.findViewById(R.id.course_notice_content);
        }
    }
}
