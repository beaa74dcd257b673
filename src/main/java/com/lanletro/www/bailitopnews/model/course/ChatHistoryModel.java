/*
 * Wraps one batch of chat messages in a public list; toString shows "null" when the list was never
 * set.
 */
package com.lanletro.www.bailitopnews.model.course;

import com.gensee.entity.ChatMsg;

import java.util.List;

/**
 * 一次获取聊天记录消息的bean对象
 */
public class ChatHistoryModel {

    public List<ChatMsg> mChatMsgList;

    @Override
    public String toString() {
        return "ChatHistoryModel{" +
                "mChatMsgList=" + mChatMsgList +
                '}';
    }
}
