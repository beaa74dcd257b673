/*
 * The six order state codes as lowercase strings; ORDER_CREATE holds the past-tense value
 * "created".
 */
package com.lanletro.www.bailitopnews.config;

public class OrderStatus {
    public static final String ORDER_CREATE = "created";
    public static final String ORDER_SUCCESS = "success";
    public static final String ORDER_CLOSED = "closed";
    public static final String ORDER_REFUNDING = "refunding";
    public static final String ORDER_REFUNDED = "refunded";
    public static final String ORDER_FINISHED = "finished";
}
