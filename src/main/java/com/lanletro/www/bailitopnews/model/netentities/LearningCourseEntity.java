/*
 * Holds the learning-course response as plain public fields that the JSON mapper classes read and
 * write directly. The outer status and message wrap a LearningData body with paging, a CourseData
 * list, a list of SetCourseItemEntity and a total count. Each course in turn has a course set with
 * cover, a progress and teachers with avatars. Apart from one initial value, the nested classes
 * carry no logic.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import com.lanletro.www.bailitopnews.model.course.SetCourseItemEntity;

import java.util.List;

/**
 * 学习课程
 */
public class LearningCourseEntity {

    public LearningData data;
    public String msg;
    public int status;

    public static class LearningData {



        public PagingBean paging;

        /**
         * Filled from the JSON array under "data" inside the body, distinct from the outer "data"
         * key, which is an object.
         */
        public List<CourseData> data;
        /**
         * The older list (getLearningCourseList(ucid, page)): its courses, and the page count.
         */
        public List<SetCourseItemEntity> lists;
        public int totalCount;

        public static class PagingBean {

            public int page;

            public int pageNum;

            public int total;

            public int totalPage;
        }

        public static class CourseData {

            public CourseSet courseSet;

            public String courseSetTitle;

            public String id;

            public Progress progress;

            public List<Teacher> teachers;

            public static class CourseSet {
                public String id;
                public String title;
                public String type;
                public String studentNum;

                public CourseSet.Cover cover;

                public static class Cover {

                    public String large;
                }

            }

            public static class Teacher {

                /**
                 * Kept when the JSON lacks the key, but overwritten with null by an explicit JSON
                 * null.
                 */
                public String courseUserType = "讲师";
                public Teacher.Avatar avatar;

                public String id;

                public String nickname;

                public String title;
                public static class Avatar {

                    public String large;
                }
            }

            public static class Progress {

                public String finishedCount;
                /**
                 * An int, unlike the two string counts beside it, so it reads as 0 when absent.
                 */
                public int percent;
                public String total;
            }

        }

    }

}
