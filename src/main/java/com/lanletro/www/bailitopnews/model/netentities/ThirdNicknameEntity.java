/*
 * Holds the nickname response: a numeric status, a message, and a data object that has an oauth
 * status flag and a nickname string for each of the qq, wechat and wb prefixes. The JSON mappers
 * fill and write these public fields directly. The field order here does not set the JSON key
 * order, which the mapper's serialize fixes.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class ThirdNicknameEntity {
    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public boolean qq_oauth_status;
        public String qq_nickname;
        public boolean wechat_oauth_status;
        public String wechat_nickname;
        public boolean wb_oauth_status;
        public String wb_nickname;

        @Override
        public String toString() {
            return "DataBean{" +
                    "qq_oauth_status=" + qq_oauth_status +
                    ", qq_nickname='" + qq_nickname + '\'' +
                    ", wechat_oauth_status=" + wechat_oauth_status +
                    ", wechat_nickname='" + wechat_nickname + '\'' +
                    ", wb_oauth_status=" + wb_oauth_status +
                    ", wb_nickname='" + wb_nickname + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ThirdNicknameEntity{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
