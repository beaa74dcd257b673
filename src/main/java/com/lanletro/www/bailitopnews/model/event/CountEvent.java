package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the number of running downloads changed, with that number.
 */
public class CountEvent {
    private String message;

    public CountEvent(String message) {
        this.message = message;
    }

    public String getEventName() {
        return message;
    }
}
