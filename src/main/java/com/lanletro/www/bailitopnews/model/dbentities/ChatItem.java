/*
 * Stores one chat message in Realm as private fields behind getters and setters: sender and
 * receiver ids, the text, a creation time, a status code, and the fromTumb and toTumb strings.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import io.realm.RealmObject;

/**
 * A chat message kept on the device.
 */
public class ChatItem extends RealmObject {
    private int fromId;
    private int toId;
    private String content;
    /**
     * Only stored; nothing here fixes its unit or compares it with other messages.
     */
    private long createTime;
    /**
     * A plain int code; no values are defined or checked here.
     */
    private int current_status;
    private String fromTumb;
    private String toTumb;

    public int getFromId() {
        return fromId;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public int getToId() {
        return toId;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getCurrent_status() {
        return current_status;
    }

    public void setCurrent_status(int current_status) {
        this.current_status = current_status;
    }

    public String getFromTumb() {
        return fromTumb;
    }

    public void setFromTumb(String fromTumb) {
        this.fromTumb = fromTumb;
    }

    public String getToTumb() {
        return toTumb;
    }

    public void setToTumb(String toTumb) {
        this.toTumb = toTumb;
    }
}
