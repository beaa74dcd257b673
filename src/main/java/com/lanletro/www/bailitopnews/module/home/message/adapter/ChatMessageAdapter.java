/*
 * Feeds a RecyclerView with chat messages drawn as left or right bubbles. getItemViewType picks
 * the side from each message's status, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills in the text, time and avatar. Touches on a message's text are stored in
 * adapter-wide fields, so a later long press can pass the press point and the position to the
 * registered listener. The message list is held by reference, so removeItem changes the caller's
 * list too.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.MsgEntity;
import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.ImageLoader;
import com.lanletro.www.bailitopnews.utils.UserSession;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter {

    /**
     * Shared with the caller; a null list shows as empty in getItemCount.
     */
    private List<MsgEntity.DataBean> messages;
    private Context context;

    private final int viewTypeRight = 2;
    public final int viewTypeLeft = 1;
    private LayoutInflater inflater;

    private ChatMessageLongClickListener longClickListener;

    /**
     * Last touch point on any message text, in that view's own coordinates; each touch overwrites
     * it and the long-press handler reads it.
     */
    private float touchX;
    private float touchY;

    /**
     * The current user's avatar URL, read once at construction and used for every right-side
     * bubble.
     */
    private String selfAvatar;


    public ChatMessageAdapter(Context context, List<MsgEntity.DataBean> messages) {
        this.messages = messages;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        selfAvatar = UserSession.INSTANCE.getAvatarUrl();
        notifyDataSetChanged();
    }


    /**
     * Set this before any message is long-pressed, because the long-press handler calls it without
     * a check.
     */
    public void setLongClickListener(ChatMessageLongClickListener listener) {
        longClickListener = listener;
    }

    public ChatMessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // Only the two values that getItemViewType returns reach this switch.
        switch (viewType) {
            case viewTypeLeft:
                view = inflater.inflate(R.layout.left_text_chat_item, parent, false);
                break;

            case viewTypeRight:
                view = inflater.inflate(R.layout.right_text_chat_item, parent, false);
                break;
        }

        return new ChatMessageViewHolder(view);
    }

    public void bindMessageItem(final ChatMessageViewHolder holder, final int position) {

        holder.content.setText(messages.get(position).content);

        // remember the touch point so the long-click menu can be shown there
        holder.content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                touchX = motionEvent.getX();
                touchY = motionEvent.getY();
                // Returning false leaves the event unconsumed, so the view still detects the long
                // press that reads these coordinates.
                return false;
            }
        });

        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                longClickListener.onMessageLongClick(holder.content, touchX, touchY, position);
                return false;
            }
        });

        holder.date.setText(DateUtils.formatRelativeTime(messages.get(position).createdTime));
        // Left bubbles show the sender's thumbnail; right bubbles show the current user's avatar.
        if (getItemViewType(position) == viewTypeLeft) {
            ImageLoader.loadCircleAvatar(context, messages.get(position).from_tumb, holder.avatar);
        } else {
            ImageLoader.loadCircleAvatar(BaseApplication.mAppContext, selfAvatar, holder.avatar);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Status 2 gives the left layout; any other status gives the right one.
        return messages.get(position).current_status == 2 ? viewTypeLeft : viewTypeRight;
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }


    /**
     * The full refresh rebinds every row, so the positions captured by the click handlers are
     * renumbered. For example, after removing item 0 from three messages, the old item 2 reports
     * position 1.
     */
    public void removeItem(int position) {
        messages.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMessageItem((ChatMessageViewHolder) holder, position);
    }

    class ChatMessageViewHolder extends RecyclerView.ViewHolder {

        TextView content;
        TextView date;
        ImageView avatar;

        public ChatMessageViewHolder(View itemView) {
            super(itemView);

            content = (TextView) itemView.findViewById(R.id.content);
            date = (TextView) itemView.findViewById(R.id.chat_date);
            avatar = (ImageView) itemView.findViewById(R.id.chat_avatar);
        }
    }

}
