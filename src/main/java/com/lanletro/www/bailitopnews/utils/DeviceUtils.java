/*
 * Reads device and app details on Android: version and label, a device identifier, free space on
 * the data partition, screen size, dp-to-pixel conversion and a MAC address. The identifier path
 * runs getDeviceId to getUniqueDeviceId to getAndroidId, which falls back to getDeviceInfoJson
 * when ANDROID_ID is empty. That JSON prefers the telephony device ID, then the MAC from
 * getMacAddress2, then ANDROID_ID again. Reads that need a permission are gated by hasPermission,
 * so a missing permission yields null or empty values instead of an exception. Every method is
 * static and no state is kept.
 */
package com.lanletro.www.bailitopnews.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.WindowManager;

import com.lanletro.www.bailitopnews.app.BaseApplication;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 设备工具类
 *
 */
public class DeviceUtils {
    /*
     * 获取版本号名称
     */
    public static String getVersionName(Context context) {
        return getPackageInfo2(context).versionName;
    }

    /**
     * 获取应用名称
     *
     * @param context
     * @return
     */
    public static String getAppName(Context context) {
        int labelRes = getPackageInfo2(context).applicationInfo.labelRes;
        // The label resource id is resolved through this context's resources, so the text follows
        // the current locale.
        return context.getResources().getString(labelRes);
    }

    /**
     * 获取PackageInfo
     *
     * @param context
     * @return
     */
    private static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            // Looks up this app's own package; if the lookup throws, the trace is printed and null
            // is returned.
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 获取ANDROID_ID，为空时返回设备信息JSON
     *
     * @param ctx
     * @return
     */
    public static String getAndroidId(Context ctx) {
        // When the setting is null or empty, the result is the JSON text from getDeviceInfoJson,
        // such as {"mac":...,"device_id":...}, or null if building it threw, so callers may get
        // either a short ID or a JSON string.
        String androidId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

        if (TextUtils.isEmpty(androidId)) {
            androidId = getDeviceInfoJson(ctx);
        }
        return androidId;
    }

    /**
     * getDeviceId and getUniqueDeviceId both return getAndroidId's result unchanged.
     */
    public static String getUniqueDeviceId(final Context ctx) {
        String androidDeviceId = getAndroidId(ctx);

        return androidDeviceId;
    }

    public static String getDeviceId(Context ctx) {
        return getUniqueDeviceId(ctx);
    }


    /**
     * 数据分区可用存储空间
     *
     * @return
     */
    public static long getAvailableStorage() {
        // Free bytes are free blocks times block size on the data directory's file system; for
        // example 1,000,000 blocks of 4096 bytes give 4,096,000,000. The Long variants keep large
        // partitions from overflowing int and require API 18.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        long availableBlocks = stat.getAvailableBlocksLong();

        long size = stat.getBlockSizeLong();
        long availableStorage = availableBlocks * size;
        return availableStorage;
    }

    /**
     * 获取屏幕的宽和高
     *
     * @param context
     * @return
     */
    public static Point getScreenSize(Context context) {
        Point screenSize = new Point();
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The point stays (0,0) when no WindowManager is returned.
        if (wm != null) {
            wm.getDefaultDisplay().getSize(screenSize);
        }
        return screenSize;
    }

    /**
     * 根据手机的分辨率从dip 的单位 转成为 px(像素)
     *
     * @param dpValue
     * @return
     */
    public static int dipToPx(float dpValue) {
        float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, BaseApplication.mAppContext.getResources().getDisplayMetrics());
        // applyDimension multiplies dp by the display density, and adding 0.5 before the cast
        // rounds to nearest: 10dp at density 1.5 gives 15.0, so 15, and 3dp gives 4.5, so 5.
        // BaseApplication.mAppContext must already be set.
        return (int) (scale + 0.5);
    }

    public static String getDeviceInfoJson(final Context context) {
        String jsonStr = null;

        try {
            JSONObject jsonObject = new JSONObject();

            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;
            // The telephony ID is read only with READ_PHONE_STATE granted; otherwise device_id
            // stays null and the MAC is used.
            if (hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                device_id = tm.getDeviceId();
            }

            String mac = getMacAddress2(context);

            jsonObject.put("mac", mac);

            // 优先使用设备ID，其次MAC地址，最后ANDROID_ID
            String id = TextUtils.isEmpty(device_id) ? mac : device_id;

            // With both device ID and MAC empty, ANDROID_ID is stored; org.json drops a key whose
            // value is null.
            jsonObject.put("device_id", TextUtils.isEmpty(id) ? Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID) : id);

            jsonStr = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Null when any step above threw.
        return jsonStr;
    }


    /**
     * 获取MAC地址
     *
     * @param context
     * @return
     */
    public static String getMacAddress2(Context context) {
        String mac = "";

        if (context == null) {
            return mac;
        }

        // Below API 23 the WifiManager address is read directly; from 23 on the network interface
        // list is tried first and WifiManager is only the fallback.
        if (Build.VERSION.SDK_INT < 23) {
            mac = getWifiMacAddress(context);
        } else {
            mac = getEthernetMac();

            if (TextUtils.isEmpty(mac)) {
                mac = getWifiMacAddress(context);
            }
        }
        return mac;
    }


    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static String getEthernetMac() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();

                // The first interface named wlan0 or eth0 in enumeration order decides the result;
                // if it has no hardware address, null is returned without trying the other name.
                if ("wlan0".equals(networkInterface.getName())
                        || "eth0".equals(networkInterface.getName())) {
                    byte[] macBytes = networkInterface.getHardwareAddress();

                    if (macBytes == null || macBytes.length == 0) {
                        return null;
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits and a colon; Formatter prints
                        // a negative byte as its unsigned value, so (byte)0xAB gives "AB:".
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }

                    // Example: 00:1A:2B:3C:4D:5E becomes 00:1a:2b:3c:4d:5e.
                    return res1.toString().toLowerCase(Locale.getDefault());
                }
            }
        } catch (Throwable e) {
        }

        // Also reached when neither name exists or listing interfaces throws; getMacAddress2 then
        // falls back to WifiManager.
        return null;
    }

    /**
     * 获取WIFI模块的MAC地址
     *
     * @param context
     * @return
     */
    private static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }

        String wifiMac = "";

        try {
            WifiManager wifi = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);

            // Without ACCESS_WIFI_STATE the empty string is returned, and any Throwable, such as a
            // null Wi-Fi service, is swallowed with the same result.
            if (hasPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE)) {
                wifiMac = wifi.getConnectionInfo().getMacAddress();
            }
        } catch (Throwable e) {

        }

        return wifiMac;
    }


    public static boolean hasPermission(Context context, String permissionStr) {
        if (context == null) {
            return false;
        }

        boolean valid = false;
            // From API 23 Context.checkSelfPermission is called through reflection, and any
            // failure there leaves valid false; earlier versions ask PackageManager whether this
            // package holds the permission.
            if (Build.VERSION.SDK_INT >= 23) {
                try {
                    Class<?> clazz = Class.forName("android.content.Context");
                    Method method = clazz.getMethod("checkSelfPermission", String.class);
                    int result = (Integer) method.invoke(context, permissionStr);
                    valid = (result == PackageManager.PERMISSION_GRANTED);
                } catch (Throwable e) {

                }
        } else {
            PackageManager pm = context.getPackageManager();
            valid = (pm.checkPermission(permissionStr, context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        }

        return valid;
    }
}
