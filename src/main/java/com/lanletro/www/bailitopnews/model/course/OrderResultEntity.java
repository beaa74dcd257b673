/*
 * Holds an order result as plain public fields that the LoganSquare mappers read and write
 * directly: a numeric status, a message and a nested data tree.
 */
package com.lanletro.www.bailitopnews.model.course;

public class OrderResultEntity {
    public DataBean data;
    public String msg;
    /**
     * Stays 0 when the JSON has no status field, because the mapper assigns it only when the name
     * appears.
     */
    public int status;

    public static class DataBean {
        public String courseId;
        public String courseSetId;
        public String createdTime;
        public String deadline;
        public String finishedTime;
        public String id;
        public String isLearned;
        public String lastLearnTime;
        public String lastViewTime;
        public String learnedNum;
        public String levelId;
        public String locked;
        public String noteLastUpdateTime;
        public String noteNum;
        public String role;
        /**
         * Null unless the JSON carries a user object; UserBean and its AvatarBean nest the same
         * way.
         */
        public UserBean user;

        public static class UserBean {
            public AvatarBean avatar;
            public String id;
            public String nickname;
            public String title;
            public String uuid;

            public static class AvatarBean {
                public String large;
                public String middle;
                public String small;
            }
        }
    }
}
