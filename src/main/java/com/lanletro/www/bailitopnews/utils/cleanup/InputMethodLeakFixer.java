/*
 * Uses reflection to null out references the platform keeps to views, so the views of a finished
 * screen can be released. fixInputMethodLeak reads four named view fields on the context's
 * InputMethodManager and clears each one whose view belongs to that exact context.
 * clearTextLineCache empties the static cache array of android.text.TextLine. Both methods return
 * early on newer platform levels, and each reflective access sits in a try block, so a field that
 * does not exist on a device is skipped.
 */
package com.lanletro.www.bailitopnews.utils.cleanup;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanletro.www.bailitopnews.utils.RomUtil;

import java.lang.reflect.Array;
import java.lang.reflect.Field;

public class InputMethodLeakFixer {
    /**
     * Private field names looked up on the InputMethodManager class. A name that is absent on a
     * device makes getDeclaredField throw, and the loop catches that and moves on.
     */
    private static final String CUR_ROOT_VIEW = "mCurRootView";
    private static final String SERVED_VIEW = "mServedView";
    private static final String NEXT_SERVED_VIEW = "mNextServedView";
    private static final String LAST_SERVED_VIEW = "mLastSrvView";

    /**
     * Clears the InputMethodManager view fields that still hold a view of the given context.
     */
    public static void fixInputMethodLeak(Context context) {
        // && binds tighter than ||, so the method works only when RomUtil.isCustomRom() is true or
        // the level is 22 or lower. It also always needs a non-null context.
        if ( !RomUtil.isCustomRom() && Build.VERSION.SDK_INT > 22 || context == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        String[] fieldNames = {CUR_ROOT_VIEW, SERVED_VIEW, NEXT_SERVED_VIEW, LAST_SERVED_VIEW};
        for (String fieldName : fieldNames) {
            // Each field has its own try block, so one failure does not stop the remaining fields
            // from being checked.
            try {
                Field declaredField = imm.getClass().getDeclaredField(fieldName);
                if (declaredField == null) {
                    continue;
                }
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }

                Object obj = declaredField.get(imm);
                if (obj instanceof View) {
                    View view = (View) obj;
                    // This is a reference comparison, so a view from any other context stays in
                    // place.
                    if (view.getContext() == context) {
                        declaredField.set(imm, null);
                    }
                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    public static void clearTextLineCache() {
        // Runs only on API 21 and lower.
        if (Build.VERSION.SDK_INT > 21) {
            return;
        }
        try {
            Class<?> textLineClass = Class.forName("android.text.TextLine");
            Field declaredField = textLineClass.getDeclaredField("sCached");
            if (declaredField == null) {
                return;
            }
            declaredField.setAccessible(true);
            Object textLineCached = declaredField.get(null);
            if (textLineCached == null) {
                return;
            }

            // Array works on whatever array type sCached has. Each slot is set to null while the
            // array object itself stays.
            int arrayLength = Array.getLength(textLineCached);
            for (int i=0; i<arrayLength; i++) {
                Array.set(textLineCached, i, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
