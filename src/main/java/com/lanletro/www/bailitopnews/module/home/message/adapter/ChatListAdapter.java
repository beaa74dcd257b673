package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.netentities.ChatListEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;

import java.util.List;

/**
 * Conversation list with one row layout. The tab icon shows a conversation's unread state.
 */
public class ChatListAdapter extends RecyclerView.Adapter {

    private List<ChatListEntity.DataBean> chats;
    private Context context;
    private LayoutInflater inflater;

    private ChatListItemClickListener itemClickListener;
    private ChatListItemLongClickListener itemLongClickListener;


    public ChatListAdapter(Context context, List<ChatListEntity.DataBean> chats) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.chats = chats;
    }

    public void setItemClickListener(ChatListItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setItemLongClickListener(ChatListItemLongClickListener longClickListener) {
        this.itemLongClickListener = longClickListener;
    }

    public void removeItem(int position) {
        chats.remove(position);
        // Every row is rebound, so the click listeners pick up the shifted positions.
        notifyDataSetChanged();
    }

    public ChatListViewHolder createChatViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_chat_item, parent, false);
        return new ChatListViewHolder(view);
    }

    public void bindChatItem(final ChatListViewHolder holder, final int position) {

        // Listeners are attached only while binding, so a listener set later reaches only rows
        // bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onChatItemClick(chats.get(position).id,
                            chats.get(position).fromId,
                            chats.get(position).edu_fid,
                            chats.get(position).edu_tid,
                            chats.get(position).fromName);
                    // The unread badge is hidden as soon as the row is tapped, without waiting for
                    // reloaded data.
                    holder.tabIcon.setVisibility(View.GONE);
                }
            });
        }

        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    itemLongClickListener.onChatItemLongClick(chats.get(position).fromId, position);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }

        ImageLoader.loadCircleAvatar(context, chats.get(position).tumb, holder.head);

        holder.name.setText(chats.get(position).fromName);
        holder.content.setText(chats.get(position).content);
        holder.time.setText(DateUtils.formatRelativeTime(chats.get(position).createdTime));

        // "0" marks an unread conversation
        if (chats.get(position).statics != null) {
            // Any value other than "0" counts as read and hides the badge.
            if (chats.get(position).statics.equals("0")) {
                holder.tabIcon.setVisibility(View.VISIBLE);
            } else {
                holder.tabIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // chats must not be null.
        return this.chats.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChatViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindChatItem((ChatListViewHolder) holder, position);
    }


}
