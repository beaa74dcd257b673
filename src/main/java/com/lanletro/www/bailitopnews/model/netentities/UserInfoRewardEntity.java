/*
 * Holds a status, a msg and a UserData payload of five string members, all filled field by field
 * by the JsonObjectMapper classes.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class UserInfoRewardEntity {

    public UserData data;
    public String msg;
    public int status;

    public static class UserData {
        public String isMobilePublic;
        public String isPasswordPublic;
        public String isQQPublic;
        public String isWeixinPublic;
        public String pim;
    }
}
