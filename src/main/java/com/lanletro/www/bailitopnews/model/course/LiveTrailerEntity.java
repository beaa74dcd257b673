/*
 * Trailer response envelope: an int status, a message, and a DataBean page that holds the total
 * page count and the SetCourseItemEntity list.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class LiveTrailerEntity {
    public DataBean data;
    public String message;
    public int status;

    @Override
    public String toString() {
        // Puts status in single quotes even though it is an int. data prints through
        // DataBean.toString, or as null when absent.
        return "LiveTrailerEntity{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        @Override
        public String toString() {
            // content prints through List.toString, so each item shows its own toString, and a
            // null list prints as null.
            return "DataBean{" +
                    "totalPages=" + totalPages +
                    ", content=" + content +
                    '}';
        }

        public int totalPages;
        public List<SetCourseItemEntity> content;
    }
}
