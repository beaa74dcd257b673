/*
 * Holds a list of download items with a string status. Both classes are Serializable and override
 * toString. DataBean fields start with initialisers that the JSON mapper keeps whenever a field is
 * absent from the input.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.io.Serializable;
import java.util.List;

public class DownloadingEntity implements Serializable{

    public String status;
    /**
     * Null when the JSON data value is missing or not an array.
     */
    public List<DataBean> data;

    @Override
    public String toString() {
        return "DownloadingEntity{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Serializable like its outer class, so a DownloadingEntity with its list can go through Java
     * serialization as long as the list object is itself serializable.
     */
    public static class DataBean implements Serializable{

        public String id;
        public String title;
        public String number;
        public String pwd;
        /**
         * These defaults apply to every new DataBean. They remain after parsing unless the JSON
         * sets the field, and setting it to null counts.
         */
        public String domain = "classroom.example";
        public String nickname = "";
        public String k = "";
        public String type = "downloadable";
        /**
         * Stored as a float, so values read from JSON lose precision beyond about seven
         * significant digits.
         */
        public float storage;
        public int downloadState;//下载状态
        public int stopState = 0;//缓存后停止状（点击开始时）停止态默认为0
        public String courseId;//课程id
        public String courseTitle; //课程标题
        public String largePicture; //课程图片
        public String sdkId = "";//云课堂sdkId
        public boolean isCheck; // 是否被选中
        public int percent = 0; // 缓存百分比
        public int flag = 0; // 标记列表中的数据是否被删除 如果删除则为1

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", number='" + number + '\'' +
                    ", pwd='" + pwd + '\'' +
                    ", domain='" + domain + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", k='" + k + '\'' +
                    ", type='" + type + '\'' +
                    ", storage=" + storage +
                    ", downloadState=" + downloadState +
                    ", stopState=" + stopState +
                    ", courseId='" + courseId + '\'' +
                    ", courseTitle='" + courseTitle + '\'' +
                    ", largePicture='" + largePicture + '\'' +
                    ", sdkId='" + sdkId + '\'' +
                    ", isCheck=" + isCheck +
                    ", percent=" + percent +
                    ", flag=" + flag +
                    '}';
        }
    }
}
