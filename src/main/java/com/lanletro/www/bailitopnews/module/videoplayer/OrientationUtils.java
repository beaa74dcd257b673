/*
 * Static helpers for the players: finding the hosting activity, switching its window in and out of
 * full screen, reading the system brightness and formatting times.
 */
package com.lanletro.www.bailitopnews.module.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.lanletro.www.bailitopnews.utils.DateUtils;
import com.lanletro.www.bailitopnews.utils.PopupLocator;

/**
 * Window, orientation and time helpers of the players.
 */
public class OrientationUtils {

    /**
     * Delegates to PopupLocator.getActivity, as getActivity does.
     */
    public static Activity scanForActivity(Context context) {
        return PopupLocator.getActivity(context);
    }

    public static Activity getActivity(Context context) {
        return PopupLocator.getActivity(context);
    }

    public static void hideSupportActionBar(Context context) {
        // Hides the bar through toLandscape, which also sets the full screen flag; neither method
        // requests an orientation.
        toLandscape(scanForActivity(context));
    }

    public static void showSupportActionBar(Context context) {
        toPortrait(scanForActivity(context));
    }

    /**
     * Full screen window: no action bar, no status bar.
     */
    public static void toLandscape(Activity activity) {
        // Only an AppCompatActivity has a support action bar; other activities just get the window
        // flag. activity must not be null.
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.hide();
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void toPortrait(Activity activity) {
        // Mirrors toLandscape: shows the bar and clears the flag.
        ActionBar actionBar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.show();
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The system brightness, 0..1.
     */
    public static float getScreenBrightness(Context context) {
        // Divides the stored 0..255 setting by 255, so 128 gives about 0.502; a missing setting
        // falls back to 255, giving 1.0.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) / 255f;
    }

    /**
     * @param ms milliseconds, shown as mm:ss
     */
    public static String formatTime(int ms) {
        return DateUtils.formatMinuteSecond(ms);
    }
}
