/*
 * Plain data holder for a live room's details and its user, filled and written by its JSON mapper.
 */
package com.lanletro.www.bailitopnews.model.course;

// 云教室直播信息
public class GenseeLiveInfo {
    public String no;
    @Override
    public String toString() {
        return "\n no: " + no + "\n roomId: " + roomId + "\n device: " + device
                + "\n protocol" + protocol + "\n roomUrl: " + roomUrl;
    }

    public String msg;
    public UserBean user;

    /**
     * Nested user record; its own user field is a plain string.
     */
    public static class UserBean {
        public String id;
        public String nickname;
        public String role;
        public String user;
    }

    public String roomId;
    public String device;
    public String protocol;
    public String roomUrl;
}
