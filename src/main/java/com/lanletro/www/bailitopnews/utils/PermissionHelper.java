/*
 * Wraps RxPermissions so a caller can request several runtime permissions and hear back once
 * through PermissionCallback. As each permission result arrives, the requesting and
 * permanentlyDenied flags are updated; when the stream completes, those flags decide between
 * onGranted, onDenied and an optional dialog. The dialog offers to open the app's permission
 * settings, using a vendor-specific settings screen when the device looks like MIUI.
 * isPermissionGranted checks one permission without asking the user.
 */
package com.lanletro.www.bailitopnews.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Properties;

import rx.Subscriber;

/**
 * The activity is held weakly. Each request reports success through the callback only when no
 * permission result was a denial, and a denial otherwise.
 */
public class PermissionHelper {

    /**
     * Because the activity is held weakly, every get() in this class returns null once the
     * activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    private PermissionCallback callback;
    private final RxPermissions rxPermissions;
    /**
     * Set true at the start of each request and cleared by any denial or error. When the stream
     * completes, true means every result was granted.
     */
    private boolean requesting;
    /**
     * Set when a denial comes back without a rationale flag, which means the user asked not to be
     * asked again.
     */
    private boolean permanentlyDenied; // 永久拒绝
    private String rationaleMessage;   // 弹框提示语

    public PermissionHelper(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        rxPermissions = new RxPermissions(activityRef.get());
    }

    public void setRationaleMessage(String message) {
        this.rationaleMessage = message;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public void requestPermissions(String... permissions) {
        requesting = true;
        // Both flags are reset here, so results from an earlier request do not carry into this
        // one.
        permanentlyDenied = false;

        // requestEach emits one Permission per requested name to onNext and then completes, so the
        // outcome is decided in onCompleted.
        rxPermissions.requestEach(permissions)
                .subscribe(new Subscriber<Permission>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.logObject("授权操作完成");
                        // With a null callback this falls into the else branch even when
                        // everything was granted; there permanentlyDenied is false, so nothing
                        // happens.
                        if (requesting && callback != null) {
                            // 都已授权
                            callback.onGranted();
                        } else {
                            if (callback != null) {
                                callback.onDenied();
                            }
                            // 不同意并勾选了不再提醒，提示去设置中开启
                            if (permanentlyDenied) {
                                // Shown only after a permanent denial. If no rationale message was
                                // set, the dialog text falls back to the built-in one.
                                new AlertDialogBuilder(activityRef.get())
                                        .build()
                                        .setTitle("权限申请")
                                        .setMessage(TextUtils.isEmpty(rationaleMessage) ? "在设置-应用-示例应用-权限中开启权限，以正常使用相关功能" : rationaleMessage)
                                        .setPositiveButton("开启", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                openAppSettings();
                                            }
                                        })
                                        .setNegativeButton("取消", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                            }
                                        })
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is terminal, so onCompleted does not follow. An error produces
                        // the denial callback but not the dialog.
                        requesting = false;
                        if (callback != null) {
                            callback.onDenied();
                        }
                        LogUtil.logObject("授权失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(Permission a) {
                        handlePermissionResult(a);

                    }

                    // Any denial clears requesting. Only a denial whose
                    // shouldShowRequestPermissionRationale is false also sets permanentlyDenied.
                    public void handlePermissionResult(Permission permission) {
                        LogUtil.logObject("权限：" + permission.name + "  是否同意：" + permission.granted + "  should: " + permission.shouldShowRequestPermissionRationale);
                        if (!permission.granted) {
                            // 没授权
                            if (permission.shouldShowRequestPermissionRationale) {
                                // 拒绝，没选不再提醒
                                requesting = false;
                            } else {
                                // 不同意并勾选了不再提醒
                                requesting = false;
                                permanentlyDenied = true;
                            }
                        }
                    }

                });

    }

    /**
     * 开启应用设置页
     */
    private void openAppSettings() {
        // On MIUI the code tries two known permission-editor activities in turn. If both fail, it
        // falls back to the standard app-details settings page.
        if (isMiuiRom()) {
            try {
                Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                localIntent.putExtra("extra_pkgname", activityRef.get().getPackageName());
                activityRef.get().startActivity(localIntent);
            } catch (Exception e) {
                try {
                    Intent localIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
                    localIntent.putExtra("extra_pkgname", activityRef.get().getPackageName());
                    activityRef.get().startActivity(localIntent);
                } catch (Exception e1) { // 否则跳转到应用详情
                    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.parse("package:" + activityRef.get().getPackageName()));
                    activityRef.get().startActivity(localIntent);
                }
            }
        } else {
            //系统权限设置页
            Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.parse("package:" + activityRef.get().getPackageName()));
            activityRef.get().startActivity(localIntent);
        }
    }

    private boolean isMiuiRom() {
        // The manufacturer string must be exactly "Xiaomi" before build.prop is read at all.
        if (Build.MANUFACTURER.equals("Xiaomi")) {
            try {
                Properties prop = new Properties();
                // Reads build.prop from the system root directory. A read failure only prints the
                // stack trace and ends with false.
                prop.load(new FileInputStream(new File(Environment.getRootDirectory(), "build.prop")));
                // Any one of the three MIUI properties being present is enough to count the device
                // as MIUI.
                return prop.getProperty("ro.miui.ui.version.code", null) != null
                        || prop.getProperty("ro.miui.ui.version.name", null) != null
                        || prop.getProperty("ro.miui.internal.storage", null) != null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断当前权限是否已经成功授权
     *
     * @param permission 权限
     * @return true：已授权
     */
    public boolean isPermissionGranted(String permission) {
        try {
            // A null RxPermissions instance, or any exception from the check, is reported as not
            // granted.
            return rxPermissions != null && rxPermissions.isGranted(permission);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public interface PermissionCallback {

        void onGranted();

        /**
         * A denial or an error; nothing by default.
         */
        default void onDenied() {
        }
    }

}
