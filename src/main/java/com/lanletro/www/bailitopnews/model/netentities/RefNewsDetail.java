/*
 * Holds a news reference response: a status string and a NewsType whose data is a list of NewsData
 * items. Each item has an id, title, url and a DetailBean of extra attributes. The nested types
 * are static so that they can be created on their own, and each toString builds on the toString of
 * the level below it.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class RefNewsDetail {

    public String status;

    public NewsType data;

    @Override
    public String toString() {
        return "RefNewsDetail{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    public static class NewsType {

        /**
         * May be null or empty; toString prints the list through List.toString, which calls
         * NewsData.toString for each item.
         */
        public List<NewsData> data;
        public String type;

        @Override
        public String toString() {
            return "NewsType{" +
                    "type='" + type + '\'' +
                    ", data=" + data +
                    '}';
        }

        public static class NewsData {
            public String id;
            public String title;
            public String url;
            /**
             * Null until set, in which case toString prints detail=null.
             */
            public DetailBean detail;

            @Override
            public String toString() {
                return "NewsData{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", url='" + url + '\'' +
                        ", detail=" + detail +
                        '}';
            }

            public static class DetailBean {

                public String labelid;
                public String title;
                /**
                 * isstart and favorites are primitive ints, so they read as 0 when never set, and
                 * 0 cannot be told apart from an absent value.
                 */
                public int isstart;
                public String add_num;
                public String small_thumb;
                public int favorites;
                public String label_attr;

                /**
                 * Prints only labelid and title; the other five fields are left out of the output.
                 */
                @Override
                public String toString() {
                    return "DetailBean{" +
                            "labelid='" + labelid + '\'' +
                            ", title='" + title + '\'' +
                            '}';
                }
            }
        }
    }
}
