/*
 * Carries the new nickname text; NickNameChangedEvent, a subclass, reaches the same subscribers.
 */
package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the nickname changed.
 */
public class NickNameEvent {
    private String message;

    public NickNameEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
