/*
 * Lower-cases Build.MANUFACTURER and checks it against a fixed list of makers.
 */
package com.lanletro.www.bailitopnews.utils;

import android.os.Build;

/**
 * Whether the device runs a maker's own Android build.
 */
public class RomUtil {

    private static final String[] CUSTOM_MAKERS = {"xiaomi", "huawei", "honor", "meizu", "oppo", "vivo", "oneplus", "samsung"};

    public static boolean isCustomRom() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        for (String custom : CUSTOM_MAKERS) {
            // The match is on substrings, so HUAWEI or Xiaomi Inc both match, and a null
            // manufacturer becomes "" and matches none.
            if (maker.contains(custom)) {
                return true;
            }
        }
        return false;
    }
}
