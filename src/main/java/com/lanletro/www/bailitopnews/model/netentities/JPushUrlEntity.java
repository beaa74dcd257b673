/*
 * Holds a URL and a location flag; toString prints both in quotes, so a null shows as 'null'.
 */
package com.lanletro.www.bailitopnews.model.netentities;

public class JPushUrlEntity {
    public String url ;
    public String location_flag;

    @Override
    public String toString() {
        return "JPushUrlEntity{" +
                "url='" + url + '\'' +
                ", location_flag='" + location_flag + '\'' +
                '}';
    }
}
