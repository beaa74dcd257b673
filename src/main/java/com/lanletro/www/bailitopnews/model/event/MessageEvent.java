package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when messages arrive (type 1 chat, 2 notice, 3 other) or were read (negative type).
 */
public class MessageEvent {
    public String message;
    public int type;

    public MessageEvent(String message, int type) {
        this.message = message;
        this.type = type;
    }
}
