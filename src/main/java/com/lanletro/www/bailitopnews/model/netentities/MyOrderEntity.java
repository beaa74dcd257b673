/*
 * Holds the order-list response: a status and a message around a Data block with paging, time
 * limits and a list of order items, each with an optional cover. The public fields are read and
 * filled directly by the matching mapper classes.
 */
package com.lanletro.www.bailitopnews.model.netentities;

import java.io.Serializable;
import java.util.List;

public class MyOrderEntity implements Serializable {

    public Data data;
    public String msg;
    public int status;

    public static class Data {

        public Page paging;

        public Days days;

        public List<OrderItem> data;

        public static class Page {
            public int totalPage;//总页数
        }

        public static class Days {
            /**
             * These defaults remain only when a "days" object lacks these keys.
             */
            public int waitingPayMax = 48;
            public int refundDaysMax = 30;//天
        }

        public static class OrderItem {
            public String id;
            public String sn;
            public String refundStatus;
            public String targetId;
            public String targetType;
            public String payAmount;
            public String title;
            public long createdTime;
            public String courseSetId;
            /**
             * The item mapper neither reads nor writes leftTime or timeStr, so after parsing they
             * are 0 and null.
             */
            public long leftTime;
            public String status;
            public Cover cover;
            public String timeStr;

            public static class Cover {
                public String large;//图片地址
            }

        }
    }
}
