/*
 * Carries the same two public fields as ThirdBindPhoneEvent, a platform name and a map of user
 * data strings, as a separate type.
 */
package com.lanletro.www.bailitopnews.model.event;

import java.util.Map;

public class ThirdBindPhoneStickyEvent {
    public String platformName;
    public Map<String, String> userDataMap;


    /**
     * The map reference is stored itself, with no copy, so later changes made through the caller's
     * reference show through here.
     */
    public ThirdBindPhoneStickyEvent(String platformName, Map<String, String> userDataMap) {
        this.platformName = platformName;
        this.userDataMap = userDataMap;
    }

    @Override
    public String toString() {
        return "ThirdBindPhoneEvent{" +
                "platformName='" + platformName + '\'' +
                ", userDataMap=" + userDataMap +
                '}';
    }
}
