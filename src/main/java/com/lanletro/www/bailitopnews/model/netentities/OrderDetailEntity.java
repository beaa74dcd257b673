/*
 * Plain holder for an order-detail response: an int status, a message and a data object holding
 * the order, its item list and its deduction list. The generated mappers read and write these
 * public fields directly, so they must stay public and keep their JSON names.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class OrderDetailEntity {

    /**
     * An int, while DataBean.status is a String.
     */
    public int status;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String id;
        public String sn;
        public String platformSn;
        public String refundDeadline;
        public String refundStatus;
        public String refundId;
        public String payment;
        public String payTime;
        public String closeTime;
        /**
         * Float amounts. Parsing narrows them from double, and an amount missing from the input
         * stays 0.
         */
        public float priceAmount;
        public float payAmount;
        public String title;
        public String courseSetId;
        public String largePicture;
        public String tradeSn;
        public String status;
        public String expiredRefundDays;
        /**
         * Read as a long from a number or a numeric string.
         */
        public long createdTime;
        /**
         * Null when the JSON had no array, and empty when it had [].
         */
        public List<OrderItemsBean> orderItems;
        public List<OrderDeductsBean> orderDeducts;

        public static class OrderItemsBean {

            public String targetType;
            public String targetId;
            public String priceAmount;
            public String payTime;
            public String payAmount;
        }

        public static class OrderDeductsBean {

            public float deductAmount;
            public String deductId;
            public String deductTypeName;
            public SnapShot snapshot;
        }

        public static class SnapShot {

            public String couponCode;
        }
    }
}
