/*
 * Five test progress states as lowercase strings; "finished" is also the value of
 * OrderStatus.ORDER_FINISHED, so the value alone does not tell which kind of status it is.
 */
package com.lanletro.www.bailitopnews.config;

public class TestStatus {
    public static final String NODO = "nodo";
    public static final String DOING = "doing";
    public static final String FINISHED = "finished";
    public static final String REVIEWING = "reviewing";
    public static final String PAUSED = "paused";
}
