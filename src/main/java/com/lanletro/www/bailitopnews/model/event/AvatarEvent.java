package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when the avatar changed, with the local file path.
 */
public class AvatarEvent {
    private String message;

    public AvatarEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
