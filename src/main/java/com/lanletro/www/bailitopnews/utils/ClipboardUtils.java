/*
 * Puts text on the system clipboard as a plain-text clip and returns true, or returns false if any
 * Throwable is raised on the way, such as a missing clipboard service.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {
	public static boolean copyToClipboard(Context context, String text) {
		boolean result = false;
		try {
			ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText("copy", text);
			cm.setPrimaryClip(clipData);
			result = true;
		} catch (Throwable throwable) {
			throwable.printStackTrace();
		}
		return result;
	}
}
