/*
 * Holds the banner-and-live response, a status code and a list of banner entries, with nested
 * types for one banner entry and for a grouping of banner and live lists.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class BannerAndLiveEntity {
    public int status;
    /**
     * Typed as a list of BannerBean, so the top-level mapper fills it directly from the data
     * array.
     */
    public List<DataBean.BannerBean> data;

    @Override
    public String toString() {
        // status is printed inside quotes although it is an int, and the nested list prints
        // through each element's own toString.
        return "BannerAndLiveEntity{" +
                "status='" + status + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        public List<SetCourseItemEntity> live;

        public List<BannerBean> banner;

        @Override
        public String toString() {
            return "DataBean{" +
                    "banner=" + banner +
                    ", live=" + live +
                    '}';
        }

        public static class BannerBean {
            public String largePicture;
            public String alt;
            public String courseId;
            public String setId;
            public String setType;

            @Override
            public String toString() {
                return "BannerBean{" +
                        "largePicture='" + largePicture + '\'' +
                        ", alt='" + alt + '\'' +
                        ", courseId='" + courseId + '\'' +
                        ", setId='" + setId + '\'' +
                        ", setType='" + setType + '\'' +
                        '}';
            }
        }
    }
}
