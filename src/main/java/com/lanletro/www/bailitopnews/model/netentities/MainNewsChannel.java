/*
 * Holds the parsed reply for the main news channel: a status code, a message, and a NewsTitle with
 * default texts and a list of labels, each carrying an id, a title and a url. The JSON mappers
 * fill and read these public fields directly, and toString prints the whole nested tree.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class MainNewsChannel {

    /**
     * Stays 0 when the reply has no status key or a non-numeric one.
     */
    public int status;
    public String message;
    public NewsTitle data;


    @Override
    public String toString() {
        return "MainNewsChannel{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class NewsTitle {
        /**
         * Either list is null when its key is missing or its value is not a JSON array; an array
         * may yield null entries.
         */
        public List<String> text_default;
        public List<LabelArrBean> label_arr;

        @Override
        public String toString() {
            return "NewsTitle{" +
                    "text_default=" + text_default +
                    ", label_arr=" + label_arr +
                    '}';
        }

        public static class LabelArrBean {

            public String labelid;
            public String title;
            public String url;

            @Override
            public String toString() {
                return "LabelArrBean{" +
                        "labelid='" + labelid + '\'' +
                        ", title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }
}
