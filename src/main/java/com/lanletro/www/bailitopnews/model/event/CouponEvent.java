/*
 * Carries one string about a coupon change, read back unchanged through getMessage.
 */
package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the coupons changed.
 */
public class CouponEvent {
    private String message;

    public CouponEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
