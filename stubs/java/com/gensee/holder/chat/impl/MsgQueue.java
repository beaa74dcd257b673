// Stand-in for the Gensee live/VOD SDK's chat message queue (com.gensee, not on Maven Central): the
// live room's chat, kept in order; each message is handed to the public-chat listener (the chat view).
package com.gensee.holder.chat.impl;

import com.gensee.entity.ChatMsg;

import java.util.ArrayList;
import java.util.List;

public class MsgQueue {
    private static final MsgQueue ins = new MsgQueue();
    private final List<ChatMsg> messages = new ArrayList<>();
    private OnChatHolderListener publicListener;

    public interface OnChatHolderListener {
        void onMessage(ChatMsg msg);
    }

    public static MsgQueue getIns() {
        return ins;
    }

    public void add(ChatMsg msg) {
        messages.add(msg);
        if (publicListener != null) publicListener.onMessage(msg);
    }

    public void clear() {
        messages.clear();
    }

    public void setOnPublicChatHolderListener(OnChatHolderListener listener) {
        publicListener = listener;
    }

    /** Private chat needs another user in the room; none joins here. */
    public void setOnPrivateChatHolderListener(OnChatHolderListener listener) {
    }
}
