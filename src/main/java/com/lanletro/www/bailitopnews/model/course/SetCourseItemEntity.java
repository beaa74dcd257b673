/*
 * Represents one course entry, with UI flags for selection and recommendation plus fields filled
 * from JSON. Two helpers classify the entry by price and by setType.
 */
package com.lanletro.www.bailitopnews.model.course;

/**
 * Des:单买课程列表实体类
 * 1、归属于那个系列课程的
 * 2、以及课程类别，价格
 */
public class SetCourseItemEntity {
    /**
     * 判断是否是被选中的
     */
    public boolean isCheck;

    /**
     * 标记是否是推荐的课程
     */
    public boolean isRecommendCourse;


    public String setId;

    public String setTitle;

    public String setType;//课程类别:普通课程系列,直播课程系列


    public String isVip = "0";//是否需要VIP

    public String largePicture;

    /**
     * 课程的ID
     */
    public String courseId;

    public String courseTitle;//标题

    public String studentNum;//学习数目

    /**
     * 商品单买价格
     */

    public String price = "0";

    /**
     * 课程id
     */
    public String id;

    public int tagStatus;

    /**
     * 课程类别
     */
    public String courseType;

    /**
     * 课程限制状态，默认为0
     */
    public String disStatus = "0";

    public long startTime;

    public long endTime;

    /**
     * 直播状态文字（旧版列表）: 直播报名, 直播回放/直播回看, 正在直播
     */
    public String status;

    /**
     * Reads the price text as a float and reports free when it equals zero. A price that is null
     * or not a number throws inside the try, leaving price1 at 0, so it also counts as free. For
     * example, "0.00" gives true, "9.9" gives false and "abc" gives true.
     */
    public boolean isFree() {
        float price1 = 0;
        try {
            price1 = Float.parseFloat(price);
        } catch (Exception e) {
        }
        return price1 == 0;
    }

    /**
     * Only the exact strings "normal" and "live" count; a null setType or a different case such as
     * "Normal" gives false.
     */
    public boolean isSetCourse() {
        return ("normal").equals(setType) || ("live").equals(setType);
    }

    @Override
    public String toString() {
        return "SetCourseItemEntity{" +
                "setId='" + setId + '\'' +
                ", setTitle='" + setTitle + '\'' +
                ", setType='" + setType + '\'' +
                ", isVip='" + isVip + '\'' +
                ", largePicture='" + largePicture + '\'' +
                ", courseId='" + courseId + '\'' +
                ", courseTitle='" + courseTitle + '\'' +
                ", studentNum='" + studentNum + '\'' +
                ", price='" + price + '\'' +
                '}';
    }
}
