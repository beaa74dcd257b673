package com.lanletro.www.bailitopnews.model.event;

/**
 * The poster's name of {@link NickNameEvent}; EventBus hands it to that event's subscribers.
 */
public class NickNameChangedEvent extends NickNameEvent {

    public NickNameChangedEvent(String message) {
        super(message);
    }
}
