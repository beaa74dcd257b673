/*
 * Holds the fields of one reward grant. Builder checks that each reward type carries the id it
 * needs and returns null otherwise, and RewardManager reads the public fields to form the server
 * call.
 */
package com.lanletro.www.bailitopnews.utils.tracking;

import com.lanletro.www.bailitopnews.utils.LogUtil;

public class RewardRequest {

    public String rewardType;
    public String userType;
    public float value;
    public String courseId;
    public String taskId;

    /**
     * Private, so Builder.build is the only way to create one. Here courseId comes before value,
     * unlike the field order.
     */
    private RewardRequest(String  rewardType, String userType, String courseId, float value, String taskId) {
        this.rewardType = rewardType;
        this.userType = userType;
        this.value = value;
        this.courseId = courseId;
        this.taskId = taskId;
    }


    public static final class Builder {

        private String rewardType;
        private String userType;
        private String courseId;
        /**
         * Defaults to 0f when left unset, and RewardManager sends it even for types that do not
         * use it.
         */
        private float value;
        private String taskId;

        public Builder setRewardType(String rewardType) {
            this.rewardType = rewardType;
            return this;
        }

        public Builder setUserType(String userType) {
            this.userType = userType;
            return this;
        }

        public Builder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setValue(float value) {
            this.value = value;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public RewardRequest build() {
            RewardRequest request = null;
            // Checks run in order, and only the first failing one is logged. For example,
            // joinCourse without a courseId logs and returns null.
            if (rewardType == null) {
                LogUtil.logObject("参数错误：rewardType 不能为空 ");

            } else if (rewardType.equals("personalDetails") && userType == null) {
                LogUtil.logObject("参数错误：完善个人信息，则 userType 不能为空 ");

            } else if (rewardType.equals("joinCourse") && courseId == null) {
                LogUtil.logObject("参数错误：加入学习，则 courseId 不能为空 ");

            } else if ((rewardType.equals("fulfilATask") || rewardType.equals("completeHomeworkExam")) && taskId == null) {
                LogUtil.logObject("参数错误：完成任务或提交作业，则 taskId 不能为空 ");

            } else {
                request = new RewardRequest(rewardType, userType, courseId, value, taskId);
            }

            return request;
        }

    }

}
