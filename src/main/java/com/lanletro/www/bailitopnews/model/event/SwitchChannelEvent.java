package com.lanletro.www.bailitopnews.model.event;

/**
 * The poster's name of {@link ChannelJumpFromLabelIdEvent}; EventBus hands it to that event's
 * subscribers.
 */
public class SwitchChannelEvent extends ChannelJumpFromLabelIdEvent {

    public SwitchChannelEvent(String labelId) {
        super(labelId);
    }
}
