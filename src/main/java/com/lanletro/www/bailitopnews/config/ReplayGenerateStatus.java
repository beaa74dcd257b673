/*
 * Four replay generation states as strings; "videoGenerated" is camel-case beside the lowercase
 * others, so comparisons must match case exactly.
 */
package com.lanletro.www.bailitopnews.config;

public class ReplayGenerateStatus {
    public static final String GENERATING = "generating";
    public static final String UNGENERATED = "ungenerated";
    public static final String VIDEOGENERATED = "videoGenerated";
    public static final String GENERATED = "generated";
}
