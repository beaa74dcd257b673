/*
 * A PermissionHelper subclass that renames three setters and the request call, passing each
 * argument straight through.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;

/**
 * The lesson list's names of {@link PermissionHelper}.
 */
public class PermissionDialog extends PermissionHelper {

    public PermissionDialog(Activity activity) {
        super(activity);
    }

    public void setMessage(String message) {
        setRationaleMessage(message);
    }

    public void setPermissionCallback(PermissionCallback callback) {
        setCallback(callback);
    }

    public void request(String[] permissions) {
        requestPermissions(permissions);
    }

    /**
     * An empty sub-interface, so that callers can implement PermissionDialog.PermissionCallback
     * and still hand it to setCallback.
     */
    public interface PermissionCallback extends PermissionHelper.PermissionCallback {
    }
}
