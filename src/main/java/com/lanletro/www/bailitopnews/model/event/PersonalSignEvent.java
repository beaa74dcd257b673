package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the signature changed, with the new text.
 */
public class PersonalSignEvent {
    private String message;

    public PersonalSignEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
