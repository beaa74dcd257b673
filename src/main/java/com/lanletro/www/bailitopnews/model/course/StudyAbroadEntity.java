/*
 * Holds a JSON response made of a status code, a message and a list of DataBean groups; each group
 * has an id, a title, a count and a list of ContentBean items. The JsonObjectMapper classes in
 * this package fill and write these public fields directly. The toString methods nest, so printing
 * the top object prints every group and item.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class StudyAbroadEntity {

    public int status;

    public String message;

    public List<DataBean> data;

    @Override
    public String toString() {
        // The list's toString calls each DataBean's toString, which in turn prints its
        // ContentBeans. An instance with status 0 and nothing else set gives
        // StudyAbroadEntity{status='0', message='null', data=null}.
        return "StudyAbroadEntity{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        public String id;
        public String title;
        public int count;

        public List<ContentBean> content;

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", count=" + count +
                    ", content=" + content +
                    '}';
        }

        public static class ContentBean {
            public String id;
            public String title;
            public long startTime;
            public long endTime;
            public String largePicture;
            public String price;
            public String Num;
            /**
             * Set at construction, so a parsed item keeps "live" unless the JSON carries its own
             * type key.
             */
            public String type = "live";
            public int nowStatus;
            public int vipLevelId;
            public String vipLevelName;
            public int sNum;

            @Override
            public String toString() {
                return "ContentBean{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", largePicture='" + largePicture + '\'' +
                        ", price='" + price + '\'' +
                        ", Num='" + Num + '\'' +
                        ", type='" + type + '\'' +
                        ", nowStatus=" + nowStatus +
                        ", vipLevelId=" + vipLevelId +
                        ", vipLevelName='" + vipLevelName + '\'' +
                        ", sNum=" + sNum +
                        '}';
            }

        }
    }
}
