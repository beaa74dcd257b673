/*
 * Models a login reply: a status code, a message text and a nested DataBean with the account
 * details, with toString on both levels for printing the whole tree.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class LoginEntity {

    /**
     * Null when the reply had no data object, or had a non-object value under that key.
     */
    public DataBean data;
    public String message;
    public int status;

    /**
     * Prints status, message and data; data is rendered by DataBean.toString, or as null when it
     * is absent.
     */
    @Override
    public String toString() {
        return "LoginEntity{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Account details of a login, with one public field per JSON key whose name matches the key
     * that the mapper compares against.
     */
    public static class DataBean {

        public String ucid;
        public String user;
        public String access_token;
        public String nickname;
        public String username;
        public String signed;
        public String img_address;
        public String pnum;
        public String update_flag;
        public String email;
        /**
         * The four booleans and had start as false and 0, which is also what a missing key leaves
         * them at.
         */
        public boolean password_state;
        public boolean qq_oauth_status;
        public boolean wechat_oauth_status;
        public boolean wb_oauth_status;
        public int had;

        @Override
        public String toString() {
            return "DataBean{" +
                    "ucid='" + ucid + '\'' +
                    ", user='" + user + '\'' +
                    ", access_token='" + access_token + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", username='" + username + '\'' +
                    ", signed='" + signed + '\'' +
                    ", img_address='" + img_address + '\'' +
                    ", pnum='" + pnum + '\'' +
                    ", update_flag='" + update_flag + '\'' +
                    ", email='" + email + '\'' +
                    ", password_state=" + password_state +
                    ", qq_oauth_status=" + qq_oauth_status +
                    ", wechat_oauth_status=" + wechat_oauth_status +
                    ", wb_oauth_status=" + wb_oauth_status +
                    ", had=" + had +
                    '}';
        }
    }

}
