package com.lanletro.www.bailitopnews.model.event;

/**
 * Asks the news page to switch to the channel of a label id.
 */
public class ChannelJumpFromLabelIdEvent {
    private String message;

    public ChannelJumpFromLabelIdEvent(String message) {
        this.message = message;
    }

    public String getLabel() {
        return message;
    }
}
