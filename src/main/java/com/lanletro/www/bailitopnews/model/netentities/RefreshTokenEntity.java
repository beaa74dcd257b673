/*
 * Holds a status code and a single string value for the token refresh response.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class RefreshTokenEntity {

    public int status;
    public String data;
}
