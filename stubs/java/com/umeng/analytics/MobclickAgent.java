// Stand-in for Umeng analytics (com.umeng.umsdk:analytics): the served classes need umeng common,
// whose classes fail the desktop JVM's verifier, and it sends usage data to Umeng. Nothing is sent;
// the page and session calls are accepted and dropped.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public enum EScenarioType { E_UM_NORMAL }

    public static void openActivityDurationTrack(boolean track) {
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
