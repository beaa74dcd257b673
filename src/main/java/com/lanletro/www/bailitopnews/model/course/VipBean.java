package com.lanletro.www.bailitopnews.model.course;

/**
 * Pairs a VIP course count with a price held as a double, both set by the constructor.
 */
public class VipBean {

    public VipBean(int vipCourseCount, double vipPrice) {
        this.vipCourseCount = vipCourseCount;
        this.vipPrice = vipPrice;
    }

    public int vipCourseCount;
    public double vipPrice;
}
