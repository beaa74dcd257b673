/*
 * Shows and hides the soft keyboard through the InputMethodManager of the application context, and
 * tells whether a touch lands outside an EditText so a caller can decide to hide it. The methods
 * share no state, and a null view makes each one do nothing or return false.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lanletro.www.bailitopnews.app.BaseApplication;

public class KeyboardUtils {

    public static void showKeyboard(View v) {
        if (v == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.mAppContext.
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(v, 0);
        }
        return;
    }

    public static void hideKeyboard(View v) {
        if (v == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) BaseApplication.mAppContext.
                getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The window token ties the request to the window holding the view. HIDE_NOT_ALWAYS
            // leaves open a keyboard that was shown with the forced flag.
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return;
    }

    public static void hideSoftInput(View v) {
        hideKeyboard(v);
    }

    public static boolean isTouchOutside(View v, MotionEvent event){
        if (v == null || event == null){
            return false;
        }

        // Touches are only judged against EditText views; any other view yields false, so the
        // keyboard is not hidden.
        if (!(v instanceof EditText)){
            return false;
        }

        // The bounds are the view's position in its window, so the event coordinates must be in
        // that same window frame. The comparisons are strict, so edges count as outside: with left
        // 10 and width 100, right is 110 and a touch at x 110 returns true.
        int[] location = {0, 0};
        v.getLocationInWindow(location);
        int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();

        if (event.getX() > left && event.getX() < right
                && event.getY() > top && event.getY() < bottom) {
            // 点击在输入框内部
            return false;
        } else {
            // 点击在输入框外部
            return true;
        }
    }
}
