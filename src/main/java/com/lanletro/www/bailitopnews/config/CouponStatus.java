/*
 * String codes for coupons: a block of eight states and kinds, then the two target kinds classroom
 * and course; callers get plain strings, so nothing limits a value to this list.
 */
package com.lanletro.www.bailitopnews.config;

public class CouponStatus {
    public static final String ALL = "all";
    public static final String USEABLE = "useable";
    public static final String DISABLED = "disabled";
    public static final String MINUS = "minus";
    public static final String DISCOUNT = "discount";
    public static final String VIP = "vip";
    public static final String USED = "used";
    public static final String OUTDATE = "outdate";

    public static final String CLASSROOM = "classroom";
    public static final String COURSE = "course";
}
