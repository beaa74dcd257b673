package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when a list enters edit mode.
 */
public class EditEvent {
    private String message;

    public EditEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
