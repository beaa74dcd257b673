// Stand-in for Tencent Bugly's crash reporting (crashreport_upgrade): the served AAR's classes lack
// stack map frames and fail the desktop JVM's verifier, and it would upload crash reports. Nothing is
// reported; init only records that it ran.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    public static void init(Context context, String appId, boolean debug) {
        applicationContext = context.getApplicationContext();
    }
}
