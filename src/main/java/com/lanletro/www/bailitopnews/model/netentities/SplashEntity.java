/*
 * Splash response: a numeric status and a message object holding a banner and a url.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class SplashEntity {
    public int status;
    public MessageBean message;

    public static class MessageBean {
        public String banner;
        public String url;
    }
}
