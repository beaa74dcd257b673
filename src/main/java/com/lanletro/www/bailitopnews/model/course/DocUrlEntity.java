package com.lanletro.www.bailitopnews.model.course;

/**
 * The download address of a course document; status 200 means found. Filled by its JSON mapper.
 */
public class DocUrlEntity {
    int status;
    Message message;

    public int getStatus() {
        return status;
    }

    public Message getMessage() {
        return message;
    }

    public static class Message {
        String url;

        public String getUrl() {
            return url;
        }
    }
}
