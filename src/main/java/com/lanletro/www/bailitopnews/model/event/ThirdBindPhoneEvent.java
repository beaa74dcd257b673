/*
 * Carries a platform name and a map of user data strings in public fields.
 */
package com.lanletro.www.bailitopnews.model.event;

import java.util.Map;

public class ThirdBindPhoneEvent {
    public String platformName;
    public Map<String, String> userDataMap;


    /**
     * The map reference is stored as given, with no copy, so later changes made through the
     * sender's reference show through here.
     */
    public ThirdBindPhoneEvent(String platformName, Map<String, String> userDataMap) {
        this.platformName = platformName;
        this.userDataMap = userDataMap;
    }

    /**
     * Prints both fields, with the map rendered by its own toString.
     */
    @Override
    public String toString() {
        return "ThirdBindPhoneEvent{" +
                "platformName='" + platformName + '\'' +
                ", userDataMap=" + userDataMap +
                '}';
    }
}
