package com.lanletro.www.bailitopnews.model.course;

/**
 * video m3u8 url
 */

public class VideoUrlEntity {

    public String message;
    public int status;

    @Override
    public String toString() {
        // Puts a fixed label before the message; a null message appears as "null".
        return "video m3u8 url: " + message ;
    }
}
