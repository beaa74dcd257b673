package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when a learning plan was added or deleted.
 */
public class PlanAddedEvent {
    private String message;

    public PlanAddedEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
