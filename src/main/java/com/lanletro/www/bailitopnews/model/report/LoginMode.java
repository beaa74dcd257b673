/*
 * Integer constants 0, 1 and 2 that identify login modes. As interface fields they are implicitly
 * public, static and final.
 */
package com.lanletro.www.bailitopnews.model.report;

public interface LoginMode {
    public static final int MODE_NORMAL = 0;

    public static final int MODE_HOME_REPORT = 1;

    public static final int MODE_MR_WANG_REPORT = 2;
}
