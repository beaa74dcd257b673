/*
 * Callback for a long-pressed chat row, given the sender id and the row position.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

public interface ChatListItemLongClickListener {
    void onChatItemLongClick(String fromId, int position);
}
