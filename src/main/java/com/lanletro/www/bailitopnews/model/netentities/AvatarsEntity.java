package com.lanletro.www.bailitopnews.model.netentities;

public class AvatarsEntity {

    public int status;
    public String message;
    /**
     * Stays null when the response has no avatar object or sends a non-object value.
     */
    public Avatar avatar;

    /**
     * Holds three avatar strings, and each may be null on its own.
     */
    public static class Avatar {

        public String avatar_b;
        public String avatar_m;
        public String avatar_s;

        @Override
        public String toString() {
            return "Avatar{" +
                    "avatar_b='" + avatar_b + '\'' +
                    ", avatar_m='" + avatar_m + '\'' +
                    ", avatar_s='" + avatar_s + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "AvatarsEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", avatar=" + avatar +
                '}';
    }
}
