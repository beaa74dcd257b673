package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the real name changed.
 */
public class TrueNameEvent {
    private String message;

    public TrueNameEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
