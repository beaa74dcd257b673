package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the user signed in or out. status: 0 sign-in, 1 sign-up, -1 sign-out.
 */
public class LoginEvent {
    private String message;
    private int status;

    public LoginEvent(String message) {
        this(message, 0);
    }

    public LoginEvent(String message, int status) {
        this.message = message;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
