/*
 * Holds a message-list response: a page count, a status string and a list of DataBean entries. Its
 * fields are public so the JSON mappers can read and write them directly, and toString prints
 * every field for logging.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class MsgEntity {

    public int all_pages;
    public List<DataBean> data;
    public String status;

    @Override
    public String toString() {
        // String concatenation prints a null status or list as the text null instead of failing.
        return "MsgEntity{" +
                "status='" + status + '\'' +
                ", data=" + data +
                ", all_pages=" + all_pages +
                '}';
    }

    /**
     * Static, so a mapper can create one with new MsgEntity.DataBean() without needing an
     * enclosing MsgEntity.
     */
    public static class DataBean {
        public int id;
        public int fromId;
        public int toId;
        public String content;
        /**
         * A long number, while latestMessageTime and inputtime are strings kept exactly as
         * received.
         */
        public long createdTime;
        public String latestMessageTime;
        public String latestMessageContent;
        public String inputtime;
        public int current_status;
        public String fromName;
        public String from_tumb;
        public String to_tumb;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", fromId=" + fromId +
                    ", toId=" + toId +
                    ", content='" + content + '\'' +
                    ", createdTime=" + createdTime +
                    ", latestMessageTime='" + latestMessageTime + '\'' +
                    ", latestMessageContent='" + latestMessageContent + '\'' +
                    ", inputtime='" + inputtime + '\'' +
                    ", current_status=" + current_status +
                    ", fromName='" + fromName + '\'' +
                    ", from_tumb='" + from_tumb + '\'' +
                    ", to_tumb='" + to_tumb + '\'' +
                    '}';
        }
    }
}
