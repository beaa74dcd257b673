package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted to remove a news tab, with its title.
 */
public class DeleteNewTabEvent {
    private String message;

    public DeleteNewTabEvent(String message) {
        this.message = message;
    }

    public String getTab() {
        return message;
    }
}
