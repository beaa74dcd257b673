/*
 * Plain holders for a status, a msg and a User payload, with the avatar's three sizes nested in
 * AvatarBean. The fields are public and are set directly by the JsonObjectMapper classes, which
 * leave any missing member at its Java default (null, false or 0).
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class UserInfo {
    public User data;
    public String msg;
    public int status;

    public static class User {
        public String about;//简介
        public AvatarBean avatar;
        public String email;//邮箱
        public String gender;//性别
        public boolean hasReported;//汇报
        public String id;//id
        public String isPasswordPublic;//密码
        public String nickname;//昵称
        public String qq;//QQ
        public String signature;//签名
        public String title;//标题
        public String truename;//真实名
        public String ucid;
        public String verifiedMobile;//验证手机
        public String vip;
        public String weixin;//微信

        public static class AvatarBean {
            public String large;//大头像
            public String middle;//中头像
            public String small;//小头像
        }
    }

}
