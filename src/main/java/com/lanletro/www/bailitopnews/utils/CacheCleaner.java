/*
 * Removes files from the image and WebView cache folders under the app cache directory, and
 * measures a folder's size recursively for display.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;

import java.io.File;

public class CacheCleaner {

	public static void clearCache(Context context) {

		// 清理 glide 图片缓存
		File glideCachePath = new File(context.getCacheDir() + "/image_manager_disk_cache");
		deleteRecursively(glideCachePath);

		// 清理 WebView 缓存
		File webviewCachePath = new File(context.getCacheDir() + "/webviewCacheChromium");
		deleteRecursively(webviewCachePath);
	}

	/**
	 * Deletes only files: every subdirectory, and rootPath itself, is left in place and empty.
	 * Missing or non-directory paths are ignored.
	 */
	private static void deleteRecursively(File rootPath) {
		if (rootPath != null && rootPath.exists() && rootPath.isDirectory()) {
			File[] files = rootPath.listFiles();
			if (files == null) return;
			for (File file : files) {
				if (file.isDirectory()) {
					deleteRecursively(file);
				} else {
					file.delete();
				}
			}
		}
	}

	//获取目录文件大小
	public static long getFolderSize(File dir) throws Exception {
		// Exceptions are caught here, so a folder whose listFiles returns null ends that folder's
		// sum early and returns the bytes counted so far, or 0 at the top level.
		long size = 0;
		try {
			File[] fileList = dir.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				// 如果下面还有文件
				if (fileList[i].isDirectory()) {
					size = size + getFolderSize(fileList[i]);
				} else {
					size = size + fileList[i].length();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	// 格式化单位
	public static String formatSize(double size) {
		return FileUtils.formatFileSize(size);
	}


	public static String getFormattedSize(File dir) throws Exception {
		long folderSize = getFolderSize(dir);
		return formatSize(folderSize);
	}
}
