/*
 * Four refund state codes as lowercase strings: auditing, cancel, refunded and refused.
 */
package com.lanletro.www.bailitopnews.config;

public class RefundStatus {
    public static final String REFUND_AUDITING = "auditing";
    public static final String REFUND_CANCEL = "cancel";
    public static final String REFUND_REDUNDED = "refunded";
    public static final String REFUND_REFUSED = "refused";
}
