// Stand-in for Umeng's common SDK (com.umeng.umsdk:common): its classes lack stack map frames and fail
// the desktop JVM's verifier. Nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
