/*
 * Holds a homework result response: a status code, a message, and a ResultData with the result's
 * scores, timing and ids, all read and written by the mappers for these classes.
 */
package com.lanletro.www.bailitopnews.model.course;

public class HomeworkResultEntity {

    /**
     * Read as an int; a missing or null status leaves 0.
     */
    public int status;
    public String msg;
    public ResultData data;

    /**
     * Numbers the mapper reads as long or int come back as 0 when absent; every other field stays
     * null.
     */
    public static class ResultData {
        public String id;
        public String testId;
        public String paperName;      // 作业名称
        public String description;    // 描述
        public String type;
        public String objectiveScore; // 客观分
        public String subjectiveScore;// 主观分
        public String score;          // 得分
        public String userId;         // 用户ID
        /**
         * Stored as a long; the mapper also converts numeric text into it.
         */
        public long usedTime;         // 用时
        public String active;
        public String status;
        public String updateTime;
        public String checkTeacherId;
        public String checkedTime;
        public String migrateResultId;
        /**
         * Kept as an int, while rightItemCount is a string.
         */
        public int rightCount;        // 正确题目数
        public String rightItemCount;
        public String lessonId;
        public String courseId;
        public String courseSetId;
        public String homeworkId;     // 作业ID
        public String teacherSay;
        public String limitedTime;
        public long beginTime;
        public long endTime;
        public String passedStatus;
        public String target;
        public int count;
    }
}
