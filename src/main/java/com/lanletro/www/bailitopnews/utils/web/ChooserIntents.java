package com.lanletro.www.bailitopnews.utils.web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lanletro.www.bailitopnews.utils.FileUriUtil;
import com.lanletro.www.bailitopnews.utils.LogUtil;

import java.io.File;

/**
 * 创建系统文件管理器Intent
 */
public class ChooserIntents {
    /**
     * Any MIME type is accepted. The null title leaves the chooser with the system default title.
     */
    public static Intent createFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        return Intent.createChooser(i, null);
    }

    public static Intent createImageChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        return Intent.createChooser(i, null);
    }

    /**
     * Only the directory is created here, not the file. The camera app writes to the URI given in
     * EXTRA_OUTPUT.
     */
    public static Intent createCameraIntent(Context context) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // setFlags replaces any existing flags. These grants let the receiving app read and write
        // the output URI.
        takePictureIntent.setFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        );
        // 指定文件保存路径
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, buildFileUri(context, createPhotoPath()));

        return takePictureIntent;
    }

    private static Uri buildFileUri(Context context, String path) {
        return FileUriUtil.getUriForFile(context, new File(path));
    }

    private static String getPhotoDir() {
        String photoDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Lanletro";
        return photoDir;
    }

    /**
     * Each call gives a new name, e.g. <external storage>/Lanletro/bl_<current millis>.jpg. A
     * failed mkdirs is only logged.
     */
    private static String createPhotoPath() {
        String path = getPhotoDir();
        File targetFile = new File(path);
        if (!targetFile.exists()) {
            boolean ret = targetFile.mkdirs();
            LogUtil.logObject("create dir ok: " + ret);
        }

        path += "/" + "bl" + "_" + System.currentTimeMillis() + ".jpg";
        return path;
    }


    /**
     * Convenience method to retrieve the Uri result of an image capture or selection.
     */
    public static Uri getResultUri(Intent data, Intent cameraData) {
        Uri result = null;
        // cameraData takes priority over data. The result is null when both are null or neither
        // carries a URI.
        if (cameraData != null) {
            // If we have a successful image capture, we return the output of that Intent.
            result = cameraData.getData();
        } else if (data != null) {
            // If we have data passed back, this **could be** an image capture, or it could be
            // an image selection. Treat the latter case as such.
            result = data.getData();
            if (result == null) {
                // sometimes, the data is just parcelable
                result = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            }
        }
        return result;
    }
}
