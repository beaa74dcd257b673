/*
 * Holds a course notice reply: an int status and a message object. The message has a page count
 * and a list of notice items, each with string ids, a title, content, and start and end times as
 * longs.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class CourseNoticeEntity {

    public int status;
    /**
     * Null when the reply has no message field or its value is not a JSON object.
     */
    public MessageBean message;

    @Override
    public String toString() {
        return "CourseNoticeEntity{" +
                "status=" + status +
                ", message=" + message +
                '}';
    }

    public static class MessageBean {

        public int totalPage;
        /**
         * Null when the JSON data value is missing or not an array. Entries may be null.
         */
        public List<DataBean> data;

        @Override
        public String toString() {
            return "MessageBean{" +
                    "totalPage=" + totalPage +
                    ", data=" + data +
                    '}';
        }

        public static class DataBean {

            public String id;
            public String userId;
            public String targetType;
            public long startTime;
            public long endTime;
            public String targetId;
            public String content;
            public String title;

            @Override
            public String toString() {
                // startTime and endTime are printed inside quotes, the same way as the string
                // fields.
                return "DataBean{" +
                        "id='" + id + '\'' +
                        ", userId='" + userId + '\'' +
                        ", targetType='" + targetType + '\'' +
                        ", startTime='" + startTime + '\'' +
                        ", endTime='" + endTime + '\'' +
                        ", targetId='" + targetId + '\'' +
                        ", content='" + content + '\'' +
                        ", title='" + title + '\'' +
                        '}';
            }
        }
    }
}
