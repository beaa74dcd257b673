/*
 * Writes a Bitmap to a file as JPEG and registers saved images with the system media store so
 * galleries can show them. Saving creates missing parent folders and replaces an existing file;
 * scanning asks the media scanner for the file and rebroadcasts the resulting uri.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

	private static final String TAG = ImageSaver.class.getCanonicalName();

	public static boolean saveBitmap(Bitmap bitmap, String imagePath) {
		if (imagePath != null && bitmap != null) {
			File imageFile = new File(imagePath);
			return saveBitmap(bitmap, imageFile);
		} else {
			return false;
		}
	}

	@SuppressWarnings("ConstantConditions")
	public static boolean saveBitmap(Bitmap bitmap, File file) {
		boolean result = false;
		FileOutputStream os = null;

		try {
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}

			boolean delete;
			if (file.exists()) {
				delete = file.delete();
				LogUtil.logObject("删除旧图片："+ delete);
			}

			os = new FileOutputStream(file);
			result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
			os.flush();
			// The finally block closes the stream again; a second close on a FileOutputStream does
			// nothing.
			os.close();
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			if (null != os) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	public static void scanFile(final Context context, String filePath) {
		if (filePath != null) {
			scanFile(context, new File(filePath));
		}
	}

	public static void scanFile(final Context context, File imageFile) {
		if (imageFile != null && imageFile.exists()) {
			MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null,
											new MediaScannerConnection.OnScanCompletedListener() {
												@Override
												public void onScanCompleted(String path, Uri uri) {
													// Runs on scan completion with the content uri found
													// by the scanner, which is null if the scan failed.
													Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
													mediaScanIntent.setData(uri);
													context.sendBroadcast(mediaScanIntent);
												}
											});
		}
	}

	public static void insertImageToGallery(Context context, File imageFile) {
		if (imageFile != null && imageFile.exists()) {
			String pathname = imageFile.getAbsolutePath();
			String name = imageFile.getName();
			try {
				// A missing file is only logged here; the scan below still runs.
				MediaStore.Images.Media.insertImage(context.getContentResolver(), pathname, name, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			// 通知 media scanner service 扫描一下图片，更新你的相册~
			scanFile(context, imageFile);
		}
	}

}
