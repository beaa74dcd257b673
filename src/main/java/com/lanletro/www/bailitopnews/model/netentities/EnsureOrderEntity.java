/*
 * Holds the order response as plain public fields that the mapper classes read and assign
 * directly, with nested static classes mirroring the nested JSON objects and arrays.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.util.List;

public class EnsureOrderEntity {

    /**
     * Null when the response has no data key or its value is not an object.
     */
    public DataBean data;
    public String msg;
    /**
     * Defaults to 0 when the key is absent, which cannot be told apart from a sent 0.
     */
    public int status;

    public static class DataBean {

        public int allowPrice;
        /**
         * availableCoupons and coupon hold different element types; each is null unless the input
         * gave an array, and may contain null entries.
         */
        public List<AvailableCouponsBean> availableCoupons;
        public int balance;
        public String buyType;
        public String cashRate;
        public String coinName;
        public int coinPayAmount;
        public List<CouponBean> coupon;
        public CoverBean cover;
        public DiscountBean discount;
        public int duration;
        public int fullCoinPayable;
        public int hasPayPassword;
        public int maxCoin;
        public float originPrice;
        public String priceType;
        public int targetId;
        public String targetType;
        public String title;
        public float totalPrice;
        public String unitType;
        public AccountBean account;

        public static class AvailableCouponsBean {

            public String code;
            public String deadline;
            public String id;
            public String rate;
            public String status;
            public String targetId;
            public String targetType;
            public String type;
            public String userId;
        }

        public static class CouponBean {

            public String batchId;
            public String code;
            public String createdTime;
            public String deadline;
            public int deductAmount;
            /**
             * Typed Object, so the value's Java type depends on the Object mapper used when
             * parsing.
             */
            public Object fullDiscountPrice;
            public String id;
            public String orderId;
            public String orderTime;
            public String rate;
            public String receiveTime;
            public String status;
            public String targetId;
            public String targetType;
            public String type;
            public String userId;
        }

        public static class CoverBean {

            public String large;
            public String middle;
            public String small;
        }

        public static class DiscountBean {

            public float deductAmount;
            public String id;
            public String name;
            public String type;
        }

        public static class AccountBean {

            public String cash;
            /**
             * id and userId are Object here but String in both coupon classes.
             */
            public Object id;
            public Object userId;
        }
    }
}
