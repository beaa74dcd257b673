package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when a question was asked ("ask") or answered ("reply").
 */
public class AskEvent {
    public String message;

    public AskEvent(String message) {
        this.message = message;
    }
}
