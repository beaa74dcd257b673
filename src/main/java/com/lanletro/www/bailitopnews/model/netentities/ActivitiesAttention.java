/*
 * Plain model for a response holding a status code, a message and a list of DataBean entries. The
 * LoganSquare mappers fill it and write it out through its public fields, and toString prints
 * every field for logging.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.ArrayList;

public class ActivitiesAttention {

    public int status;
    public String message;
    /**
     * Null when the JSON had no array under "data"; in that case the serializer leaves out the
     * "data" key.
     */
    public ArrayList<DataBean> data;

    @Override
    public String toString() {
        // Items in data are printed through DataBean.toString, by way of the list's own toString.
        return "ActivitiesAttention{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * One entry of the data list. The fields the mapper reads with getValueAsInt are ints and
     * default to 0; the rest are strings that stay null when their key is absent.
     */
    public static class DataBean {

        public String labelid;
        public String version;
        public String userid;
        public String title;
        public String description;
        public String isstart;
        public String small_thumb;
        public String big_thumb;
        public int isSubscribe;
        public String url;
        public int current_prog;
        public String id;
        public String last_data;
        public int add_num;

        @Override
        public String toString() {
            return "DataBean{" +
                    "labelid='" + labelid + '\'' +
                    ", version='" + version + '\'' +
                    ", userid='" + userid + '\'' +
                    ", title='" + title + '\'' +
                    ", description='" + description + '\'' +
                    ", isstart='" + isstart + '\'' +
                    ", small_thumb='" + small_thumb + '\'' +
                    ", big_thumb='" + big_thumb + '\'' +
                    ", isSubscribe=" + isSubscribe +
                    ", url='" + url + '\'' +
                    ", current_prog=" + current_prog +
                    ", id='" + id + '\'' +
                    ", last_data='" + last_data + '\'' +
                    ", add_num=" + add_num +
                    '}';
        }
    }
}
