/*
 * Holds one notice row's views: the unread dot, type icon, label, title text and time, all found
 * once at creation. The fields are package-private, so only adapters in this package fill them.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

public class NoticeViewHolder extends RecyclerView.ViewHolder {

    ImageView tabIcon;
    ImageView type;
    TextView name;
    TextView content;
    TextView time;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        tabIcon = (ImageView) itemView.findViewById(R.id.iv_tab);
        name = (TextView) itemView.findViewById(R.id.notice_name);
        content = (TextView) itemView.findViewById(R.id.notice_content);
        time = (TextView) itemView.findViewById(R.id.notice_time);
        type = (ImageView) itemView.findViewById(R.id.notice_type);
    }
}
