/*
 * Holds one page of a chat list as read from JSON: a status text, an all_pages count, and a list
 * of entries. Each entry is a DataBean made mostly of strings, plus a long createdTime and an
 * untyped remarks value.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

/**
 * The fields are public and are assigned directly by the ChatListEntity mapper, which leaves data
 * and status null when the JSON lacks them or holds null.
 */
public class ChatListEntity {
    public String status;
    public int all_pages;
    public List<DataBean> data;

    @Override
    public String toString() {
        // The data part comes from the list's own toString, which prints each entry through
        // DataBean.toString.
        return "ChatListEntity{" +
                "status='" + status + '\'' +
                ", data=" + data +
                ", all_pages=" + all_pages +
                '}';
    }

    /**
     * Each field is read and written by the DataBean mapper under a JSON key spelled exactly like
     * the field.
     */
    public static class DataBean {
        public String id;
        public String fromId;
        public String ucid;
        public String content;
        public long createdTime;
        public Object remarks;
        public String verifiedMobile;
        public String edu_tid;
        public String edu_fid;
        public String fromName;
        public String tumb;
        public String statics;

        @Override
        public String toString() {
            // String fields are wrapped in quotes, so a null one prints as 'null'; createdTime and
            // remarks print without quotes.
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", fromId='" + fromId + '\'' +
                    ", ucid='" + ucid + '\'' +
                    ", content='" + content + '\'' +
                    ", createdTime=" + createdTime +
                    ", remarks=" + remarks +
                    ", verifiedMobile='" + verifiedMobile + '\'' +
                    ", edu_tid='" + edu_tid + '\'' +
                    ", edu_fid='" + edu_fid + '\'' +
                    ", fromName='" + fromName + '\'' +
                    ", tumb='" + tumb + '\'' +
                    ", statics='" + statics + '\'' +
                    '}';
        }


    }
}
