/*
 * Holds the exam list payload as public fields that the ExamEntity mappers read and assign
 * directly. The payload is a status and message plus a list of DataBean groups, each with its own
 * list of ContentBean entries. The toString methods nest, so printing an ExamEntity also prints
 * every group and every entry.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class ExamEntity {

    /**
     * Stays 0 when the JSON has no status key, because parsing only assigns keys that are present.
     */
    public int status;
    public String message;
    /**
     * After parsing, this is null when the key is missing or its value is not an array. It may
     * hold null items where an array element was not an object.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        return "ExamEntity{" +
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
                    "id=" + id +
                    ", title='" + title + '\'' +
                    ", count=" + count +
                    ", content=" + content +
                    '}';
        }

        public static class ContentBean {

            public String id;
            public String title;
            public String tagName;
            public long startTime;
            public long endTime;
            public String largePicture;
            public String price;
            public String Num;
            public int nowStatus;
            public int vipLevelId;
            public String vipLevelName;
            public int sNum;
            @Override
            public String toString() {
                return "ContentBean{" +
                        "id='" + id + '\'' +
                        ", title='" + title + '\'' +
                        ", tagName='" + tagName + '\'' +
                        ", startTime=" + startTime +
                        ", endTime=" + endTime +
                        ", largePicture='" + largePicture + '\'' +
                        ", price='" + price + '\'' +
                        ", Num='" + Num + '\'' +
                        ", nowStatus=" + nowStatus +
                        ", vipLevelId=" + vipLevelId +
                        ", vipLevelName='" + vipLevelName + '\'' +
                        ", sNum=" + sNum +
                        '}';
            }
        }
    }
}
