/*
 * Sets up activity windows and the status bar, choosing the mechanism by the running SDK level.
 * The status bar height is read from the system dimen resource through the application context,
 * and is 0 when that resource is missing. setStatusBarTransparent draws content under a clear bar
 * on Lollipop and later, and falls back to a translucent bar on KitKat. getStatusBarLightType adds
 * the dark-icon flag only from Marshmallow on, and setupWindow hides the status bar outright.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lanletro.www.bailitopnews.app.BaseApplication;

/**
 * Status bar and window setup for the screens.
 */
public class WindowUtils {

    public static int getStatusBarHeight() {
        int id = BaseApplication.mAppContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? BaseApplication.mAppContext.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Content is laid out under a transparent status bar.
     */
    public static void setStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag is cleared because, while it is set, the status bar color set
            // below does not take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Lets content run under the bar. Views that must clear the bar need their own top
            // padding, and getStatusBarHeight() gives its size.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(activity);
        }
    }

    /**
     * Turns on dark status bar text where the system has it: returns 3 then, 0 where it has not.
     */
    public static int getStatusBarLightType(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORs the flag into the current visibility, so layout flags set earlier, such as those
            // from setStatusBarTransparent, stay in place.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }

    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Player screens: full screen, no status bar.
     */
    public static void setupWindow(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
