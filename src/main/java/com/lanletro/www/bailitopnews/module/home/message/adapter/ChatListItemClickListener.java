/*
 * Callback for a tapped chat row, given its ids and sender name.
 */
package com.lanletro.www.bailitopnews.module.home.message.adapter;

public interface ChatListItemClickListener {
    void onChatItemClick(String id, String fromId, String edu_fid, String edu_tid, String fromName);
}
