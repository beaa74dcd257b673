package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted to add a news tab, with its title.
 */
public class AddNewTabEvent {
    private String message;

    public AddNewTabEvent(String message) {
        this.message = message;
    }

    public String getTab() {
        return message;
    }
}
