/*
 * Carries one message string, fixed at construction because it has only a getter.
 */
package com.lanletro.www.bailitopnews.model.event;

public class PersonalAboutEvent {
    private String message;

    public String getMessage() {
        return message;
    }

    public PersonalAboutEvent(String message) {
        this.message = message;
    }
}
