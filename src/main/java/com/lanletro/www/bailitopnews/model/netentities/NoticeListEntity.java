/*
 * Holds a parsed notice list response: a status and a message, a list of DataBean notices and one
 * CourseData announcement. All of these are public mutable fields that the mapper classes in this
 * package read and assign directly, so they must keep these names and stay non-final. Each
 * toString joins the fields into one line.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class NoticeListEntity {

    public String status;
    public String message;
    /**
     * Null when the key is missing or its value is not an array. The list may hold null entries
     * for non-object elements.
     */
    public List<DataBean> data;
    /**
     * Null when the key is missing or its value is not an object.
     */
    public CourseData latestAnnouncement;

    @Override
    public String toString() {
        return "NoticeListEntity{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", latestAnnouncement=" + latestAnnouncement +
                '}';
    }

    public static class DataBean {
        public String id;
        public String title;
        /**
         * Primitive, so a missing inputtime reads as 0 and a missing isRead as false, and both are
         * always serialized.
         */
        public long inputtime;
        public String content;
        public String location_flag;
        public String url;

        public boolean isRead;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", inputtime=" + inputtime +
                    ", content='" + content + '\'' +
                    ", location_flag='" + location_flag + '\'' +
                    ", url='" + url + '\'' +
                    ", isRead=" + isRead +
                    '}';
        }
    }

    public static class CourseData {
        public String id;
        public String userId;
        public String targetType;
        public String startTime;
        public String endTime;
        public String targetId;
        public long createdTime;
        public String content;

        @Override
        public String toString() {
            // Unlike the other fields, id is printed without quotes and createdTime inside them.
            return "CourseData{" +
                    "id=" + id +
                    ", userId='" + userId + '\'' +
                    ", targetType='" + targetType + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", targetId='" + targetId + '\'' +
                    ", createdTime='" + createdTime + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
