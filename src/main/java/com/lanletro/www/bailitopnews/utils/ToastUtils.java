/*
 * Shows toasts in two styles. Plain text toasts use an application context, either from the caller
 * or from BaseApplication.mAppContext. Custom toasts inflate a layout, set its text, and center
 * it. Most public methods are aliases that pass straight to showToast, showLongToast or
 * showOkToast. Methods without a Context need BaseApplication.mAppContext to be set before they
 * are called.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;

/**
 * 功能：Toast弹出类
 */

public class ToastUtils {

    public static void showToast(Context context, String msg) {

        // The application context is used rather than the caller's, so the toast does not hold on
        // to an Activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();

    }

    public static void showToast(String msg) {

        Toast.makeText(BaseApplication.mAppContext, msg, Toast.LENGTH_SHORT).show();

    }

    public static void showLongToast(String msg) {

        Toast.makeText(BaseApplication.mAppContext, msg, Toast.LENGTH_LONG).show();

    }

    /**
     * Uses the caller's context as given, both to inflate and for the Toast; both text views get
     * the same color and the toast stays up for LENGTH_LONG.
     */
    public static void showProgressToast(Context context, String chapterName, String percentage) {

        // Inflated with a null root because the Toast owns the view and no parent exists.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_item, null);
        TextView chapterNameTextView = (TextView) view.findViewById(R.id.chapterName);
        TextView percentageTextView = (TextView) view.findViewById(R.id.percentage);
        chapterNameTextView.setText(chapterName);
        percentageTextView.setText(percentage);
        chapterNameTextView.setTextColor(context.getResources().getColor(R.color.white_bg_color));
        percentageTextView.setTextColor(context.getResources().getColor(R.color.white_bg_color));
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    public static void showCenterToast(String name) {
        showCenterToastWithDuration(name, Toast.LENGTH_SHORT);
    }

    /**
     * duration goes straight to setDuration, so it should be Toast.LENGTH_SHORT or
     * Toast.LENGTH_LONG.
     */
    public static void showCenterToastWithDuration(String name, int duration) {
        View view = LayoutInflater.from(BaseApplication.mAppContext).inflate(R.layout.center_toast_item, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_toast_msg);
        tv.setText(name);
        Toast toast = new Toast(BaseApplication.mAppContext);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public static void showOkToast(Context context,String msg){
        View view = LayoutInflater.from(context).inflate(R.layout.toast_ok, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_msg);
        tv.setText(msg);
        Toast toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * The aliases below differ only in name; each forwards its arguments unchanged.
     */
    public static void show(String msg) {
        showToast(msg);
    }

    public static void show(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showWithContext(Context context, String msg) {
        showToast(context, msg);
    }

    public static void showShort(String msg) {
        showToast(msg);
    }

    public static void showMessage(String msg) {
        showToast(msg);
    }

    public static void showWarning(String msg) {
        showToast(msg);
    }

    public static void showLong(String msg) {
        showLongToast(msg);
    }

    public static void showLong(Context context, String msg) {
        // Same as showToast(Context, String) but with LENGTH_LONG.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showSuccess(String msg) {
        // Uses the application context with the toast_ok layout.
        showOkToast(BaseApplication.mAppContext, msg);
    }
}
