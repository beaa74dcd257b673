/*
 * Holds a course-info response as an int status and a nested DataBean of public course fields,
 * which its two JsonObjectMapper classes fill and read field by field.
 */
package com.lanletro.www.bailitopnews.model.course;

public class BaseCourseInfoEntity {

    public DataBean data;
    public int status;

    /**
     * Prices and discounts are floats, isDiscount and isVip are ints, timeRemaining is a long and
     * becomeUseMember is a boolean; everything else is a string.
     */
    public static class DataBean {

        public String Jzl;
        public float amount;
        public boolean becomeUseMember;
        public String courseFavorite;
        public String courseMember;
        public String courseReview;
        public String courseTitle;
        public float discount;
        public String discountName;
        public float discountPrice;
        public String form;
        public String fromId;
        public int isDiscount;
        public int isVip;
        public String largePicture;
        public String major;
        public String nickname;
        public float price;
        public String setTitle;
        public String smallPicture;
        public String studentNum;
        public String summary;
        public String target;
        public long timeRemaining;
        public String url;

    }
}
