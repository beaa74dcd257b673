package com.lanletro.www.bailitopnews.utils;

import android.view.View;

/**
 * View helpers under an older name; see {@link KeyboardUtils}.
 */
public class ViewUtils {

    public static void hideSoftInput(View v) {
        KeyboardUtils.hideKeyboard(v);
    }
}
