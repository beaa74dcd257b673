/*
 * Holds the views of one chat list row. They are looked up once when the holder is created, so
 * binding code can set the time, marker icon, avatar, name and content without searching the
 * layout again.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;

public class ChatListViewHolder extends RecyclerView.ViewHolder {

    public TextView time;
    public ImageView tabIcon;
    public ImageView head;
    public TextView name;
    public TextView content;

    public ChatListViewHolder(View itemView) {
        super(itemView);
        time = (TextView) itemView.findViewById(R.id.chat_time);
        tabIcon = (ImageView) itemView.findViewById(R.id.iv_tab);
        head = (ImageView) itemView.findViewById(R.id.chat_head);
        name = (TextView) itemView.findViewById(R.id.chat_name);
        content = (TextView) itemView.findViewById(R.id.chat_content);
    }
}
