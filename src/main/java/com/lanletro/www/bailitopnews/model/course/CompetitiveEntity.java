package com.lanletro.www.bailitopnews.model.course;

/**
 * @function:上升最快实体类
 */

public class CompetitiveEntity {

    /**
     * courseTitle : 历史测试课程
     * studentNum : ?143
     * coursePrice : ¥0
     * courseId : 正常课程id
     */
    public String courseImg;
    public String courseTitle;
    /**
     * Count and price are display text, not numbers. For example, the price is "¥0".
     */
    public String studentNum;
    public String coursePrice;
    public String courseId;
}
