/*
 * Holds a course reviews response: a status code and a data object that wraps one isFavorite
 * record of six text fields.
 */
package com.lanletro.www.bailitopnews.model.course;

public class CourseReviews {

    public DataBean data;
    public int status;

    public static class DataBean {
        public IsFavoriteBean isFavorite;

        public static class IsFavoriteBean {
            public String content;
            public String courseId;
            public String id;
            public String rating;
            public String title;
            public String userId;
        }
    }
}
