/*
 * Thin string store that passes keys and values to CacheUtils; getString returns null when a key
 * has no value.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;

/*
 * 简单的 Preference 工具
 */
public class PreferenceHelper {

	public static void putString(String key, String value, Context context) {
		CacheUtils.putString(context, key, value);
	}

	public static String getString(String key, Context context) {
		return CacheUtils.getString4(context, key, null);
	}

}
