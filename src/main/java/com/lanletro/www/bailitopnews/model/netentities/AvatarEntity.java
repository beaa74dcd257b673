/*
 * Holds a response's integer status, message and avatar string; AvatarEntity$$JsonObjectMapper
 * fills them from JSON keys of the same names.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class AvatarEntity {

    public int status;
    public String message;
    public String avatar;

    @Override
    public String toString() {
        return "AvatarEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
