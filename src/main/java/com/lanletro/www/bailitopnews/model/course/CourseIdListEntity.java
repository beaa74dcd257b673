/*
 * Holds the parsed course id list response: a status code, a message, and a data object whose
 * courseProjects list holds the course entries. Its public fields are filled and read by the
 * JsonObjectMapper classes above. CourseProject also keeps a join state in userCourseStatus that
 * only its two methods change.
 */
package com.lanletro.www.bailitopnews.model.course;

import java.util.List;

public class CourseIdListEntity {
    public Data data;
    public String msg;
    public int status;

    public static class Data {
        public List<CourseProject> courseProjects;

        public static class CourseProject {
            /**
             * 是否能购买
             */
            public String buyable;
            /**
             * 课程 id
             */
            public String courseId;
            /**
             * 课程的标题
             */
            public String courseTitle;
            public String fromId;
            /**
             * 学习方式
             */
            public String learnMode;
            public String nickname;
            /**
             * 课程原价
             */
            public float originPrice;
            /**
             * 课程现价
             */
            public float price;
            /**
             * 课程学员数量
             */
            public String projectStudentNum;
            public String setId;
            /**
             * 课程主图
             */
            public String smallPicture;
            /**
             * 课程的详情页面
             */
            public String url;
            /**
             * 课程的学习状态，大于等于 1 表示已加入学习
             */
            public int userCourseStatus;

            /**
             * Any value of 1 or more counts as joined, so a status of 2 is also treated as joined.
             */
            public boolean hasJoinStudy() {
                return userCourseStatus >= 1;
            }

            /**
             * Sets exactly 1, the smallest value hasJoinStudy accepts, and replaces any larger
             * value already stored.
             */
            public void setJoinedStudy() {
                userCourseStatus = 1;
            }
        }
    }
}
