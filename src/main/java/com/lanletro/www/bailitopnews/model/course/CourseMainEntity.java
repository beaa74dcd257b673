/*
 * Holds the course list response as plain classes with public fields: a status code and a data
 * block that nests paging info and a list of course entries, each with its teachers and their
 * avatar images. The JSON mappers in this package read and write these fields directly by name, so
 * renaming or retyping a field here also requires changing the matching mapper's field access and
 * JSON name.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseMainEntity {

    public DataBeanX data;
    /**
     * Stays 0 when the response lacks status or sends an unconvertible value.
     */
    public int status;

    public static class DataBeanX {

        public PagingBean paging;
        /**
         * Null when the JSON value is absent or not an array; an empty array gives an empty list.
         */
        public List<DataBean> data;

        public static class PagingBean {

            public int totalPage;
            public int total;
            /**
             * Kept as text, unlike the three int counters beside it.
             */
            public String pageNum;
            public int page;
        }

        public static class DataBean {

            public String setTitle;
            /**
             * The time fields are long and default to 0 when absent; the mapper converts numeric
             * strings.
             */
            public long endTime;
            public long discountEndTime;
            /**
             * Prices are floats narrowed from the parsed double.
             */
            public float minCoursePrice;
            public String setId;
            public long nextstartTime;
            public long discountStartTime;
            public String courseType;
            public float price;
            public float originPrice;
            public float maxCoursePrice;
            /**
             * Text even when the JSON carries a number.
             */
            public String studentNum;
            public String userEnroll;
            public int lessonNum;
            public String defaultCourseId;
            public long startTime;

            public String discountType;
            public String largePicture;
            public String setStatus;
            public String createdTime;
            /**
             * May contain null entries for teacher elements that were not JSON objects.
             */
            public List<TeachersBean> teacherAndAssistant;

            public static class TeachersBean {

                public String nickname;
                public String id;
                public String uuid;
                public String title;
                /**
                 * Null when absent or not a JSON object.
                 */
                public AvatarBean avatar;
                public String courseUserType;

                public static class AvatarBean {

                    public String small;
                    public String large;
                    public String middle;
                }
            }
        }
    }
}
