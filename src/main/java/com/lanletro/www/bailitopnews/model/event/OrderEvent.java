package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when an order changed (refund, cancel, quit).
 */
public class OrderEvent {
    private String message;

    public OrderEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
