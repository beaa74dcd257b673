/*
 * Holds a reply with a status code, a message and an order record as three nested plain types. The
 * matching JsonObjectMapper classes read and fill their public fields directly.
 */
package com.lanletro.www.bailitopnews.model.course;

public class EnsurePayResult {

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {

        public OrderEntity order;

        public static class OrderEntity {

            public String orderId;
            public String sn;
            /**
             * Read as text from JSON, unlike the int status of the outer reply.
             */
            public String status;
            public String payMent;
            public long createdTime;
            public int price_amount;
            public int pay_amount;
            public String refund_id;
            public boolean userReview;
            public String setType;
            public String courseId;
            public String largePicture;
            public String setTitle;
            public String setId;
            public float couponAmount;
            public float discount;
            public float discountAmount;
            public String refundStatus;
            public String courseTitle;
        }
    }
}
