/*
 * String codes for the four course kinds; OPEN_LIVE holds the camel-case value "liveOpen".
 */
package com.lanletro.www.bailitopnews.config;

public class CourseType {
    public static final String NORMAL = "normal";
    public static final String LIVE = "live";
    public static final String OPEN_LIVE = "liveOpen";
    public static final String OPEN = "open";
}
