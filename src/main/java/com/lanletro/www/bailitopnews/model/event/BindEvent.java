package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when a phone number or e-mail was bound.
 */
public class BindEvent {
    private String message;

    public BindEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
