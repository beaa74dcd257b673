/*
 * Plain holder for a response made of an int status, a message string and a data object wrapping a
 * list of ContentBean entries of four strings each. The JSON mappers read and write these public
 * fields directly. Each toString includes the next level's toString, giving one nested dump of the
 * whole response.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

//推荐企业
public class DiscoverEnterprise {

    /**
     * Remains 0 when the JSON omits status or gives a value that cannot be read as an int.
     */
    public int status;
    public String message;
    public DataBean data;

    @Override
    public String toString() {
        return "DiscoverEnterprise{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {

        /**
         * Null when the JSON omits content or gives a non-array. Entries may be null when array
         * elements were not objects.
         */
        public List<ContentBean> content;

        @Override
        public String toString() {
            return "DataBean{" +
                    "content=" + content +
                    '}';
        }

        public static class ContentBean {
            public String thumb;
            public String url;
            public String title;
            public String id;

            @Override
            public String toString() {
                return "ContentBean{" +
                        "thumb='" + thumb + '\'' +
                        ", url='" + url + '\'' +
                        ", title='" + title + '\'' +
                        ", id='" + id + '\'' +
                        '}';
            }
        }
    }
}
