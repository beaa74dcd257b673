package com.lanletro.www.bailitopnews.model.event;

/**
 * Asks the news page to switch to the channel of this title.
 */
public class ChannelJumpEvent {
    private String message;

    public ChannelJumpEvent(String message) {
        this.message = message;
    }

    public String getLabel() {
        return message;
    }
}
