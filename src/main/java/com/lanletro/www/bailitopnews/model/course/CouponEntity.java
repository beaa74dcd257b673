/*
 * Holder for a priced response with a status and a message. It carries a DataBean with a price and
 * a DeductsBean of three float amounts.
 */
package com.lanletro.www.bailitopnews.model.course;

public class CouponEntity {

    public DataBean data;
    public String msg;
    public int status;

    public static class DataBean {

        public DeductsBean deducts;
        public float price;

        public static class DeductsBean {

            public float coupon;
            public float discount;
            public float point;
        }
    }
}
