package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the news channels changed.
 */
public class ChannelEvent {
    private String message;

    public ChannelEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
