/*
 * Reports a click as too fast when it comes within 800 ms of the last accepted click; rejected
 * clicks don't move that mark, and the state is shared across the whole app.
 */
package com.lanletro.www.bailitopnews.utils;

/* 禁止连续点击   防抖处理
 */
public class ClickThrottle {
    private static long lastClickTime;

    public synchronized static boolean isFastClick() {
        long time = System.currentTimeMillis();
        if ( time - lastClickTime < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
