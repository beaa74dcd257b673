/*
 * Lists notifications, marking each with a type label, an icon, a relative time, a title and an
 * unread dot. Read state comes from each item's isRead flag and from ids stored in preferences
 * under "is_notice_item_read", which the constructor loads once. Tapping a row hides its dot at
 * once and passes the item's fields, its position and the whole data object to the registered
 * listener.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.NoticeListEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter {

    private NoticeListEntity noticeData;
    private Context context;
    private LayoutInflater inflater;
    /**
     * May be null; in that case only each item's isRead flag decides the dot.
     */
    private List<String> readIds;

    private NoticeClickListener listener;

    public NoticeAdapter(Context context, NoticeListEntity noticeData) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.noticeData = noticeData;
        this.readIds = new ArrayList<>();
        readIds = PrefsUtils.getList(BaseApplication.mAppContext, "is_notice_item_read");
    }

    /**
     * Call this before rows are bound, because bindNotice attaches a click handler only when a
     * listener is already set.
     */
    public void setNoticeClickListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    public NoticeViewHolder createNoticeViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_notice_item, parent, false);
        return new NoticeViewHolder(view);
    }

    public void bindNotice(final NoticeViewHolder holder, final int position) {

        final NoticeListEntity.DataBean data = noticeData.data.get(position);
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dot is hidden on the view right away, but the item's isRead flag is left
                    // unchanged here.
                    holder.tabIcon.setVisibility(View.INVISIBLE);
                    listener.onNoticeClick(data.id, data.location_flag, data.content, data.url, data.title, position, noticeData);

                }
            });
        }

        // Any location_flag other than the system and course values falls through to the news
        // label and icon.
        if (data.location_flag.equals("m_app_system")) {
            //系统消息
            holder.name.setText("系统通知");
            holder.type.setImageDrawable(context.getResources().getDrawable(R.drawable.system_course));
        } else if (data.location_flag.equals("course")) {
            // 课程消息
            holder.name.setText("课程通知");
            holder.type.setImageDrawable(context.getResources().getDrawable(R.drawable.course_notice));
        } else {
            // 资讯消息
            holder.name.setText("资讯通知");
            holder.type.setImageDrawable(context.getResources().getDrawable(R.drawable.news_notice));
        }

        holder.time.setText(DateUtils.formatRelativeTime(data.inputtime));
        holder.content.setText(Html.fromHtml(data.title));

        // The dot starts from isRead and is then hidden for any id found in the stored list. A
        // match also sets isRead, so the item stays marked read on later binds even without the
        // list.
        holder.tabIcon.setVisibility(data.isRead ? View.INVISIBLE : View.VISIBLE);
        if (readIds != null) {
            for (int i = 0; i < readIds.size(); i++) {
                if (readIds.get(i).equals(data.id)) {
                    holder.tabIcon.setVisibility(View.INVISIBLE);
                    data.isRead = true;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the data object's list, so that list must be non-null.
        return this.noticeData.data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNoticeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindNotice((NoticeViewHolder) holder, position);
    }


}
