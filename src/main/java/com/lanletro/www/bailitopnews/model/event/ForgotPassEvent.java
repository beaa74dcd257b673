package com.lanletro.www.bailitopnews.model.event;

/**
 * Posted when a password was reset, with the account and the new password.
 */
public class ForgotPassEvent {
    private String phone_num;
    private String password;

    public ForgotPassEvent(String phone_num, String password) {
        this.phone_num = phone_num;
        this.password = password;
    }

    public String getPhone_num() {
        return phone_num;
    }
}
