/*
 * Plain holder for a paged history response: a status code and a message carrying the page count
 * and that page's items.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class HistoryCourseEntity {
    @Override
    public String toString() {
        return "HistoryCourseEntity{" +
                "status=" + status +
                ", message=" + message +
                '}';
    }

    public int status;
    public MessageBean message;

    public static class MessageBean {
        /**
         * The list is printed through List.toString, which calls toString on each item.
         */
        @Override
        public String toString() {
            return "MessageBean{" +
                    "totalPage=" + totalPage +
                    ", list=" + list +
                    '}';
        }

        public int totalPage;
        public List<SetCourseItemEntity> list;
    }
}
