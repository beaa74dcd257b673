/*
 * Tries each kind of Uri in turn. A file Uri gives its path at once; a document Uri is handled by
 * its provider as an external-storage path, a download lookup or a media lookup; any other Uri is
 * queried directly. Each lookup reads the DATA column in queryData, which closes its cursor and
 * logs any failure.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * The file path behind a Uri that a picker returned: file, media store or document Uris.
 * Null when no path can be found.
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids look like type:rest, so primary:Download/a.pdf splits into primary and
            // Download/a.pdf and becomes the external storage directory plus /Download/a.pdf.
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority) && parts.length > 1) {
                return Environment.getExternalStorageDirectory() + "/" + parts[1];
            }
            if ("com.android.providers.downloads.documents".equals(authority)) {
                String id = DocumentsContract.getDocumentId(uri);
                // raw: ids already hold a file path: substring(4) drops the four characters raw:,
                // so raw:/sdcard/a.pdf yields /sdcard/a.pdf.
                if (id.startsWith("raw:")) {
                    return id.substring(4);
                }
                try {
                    // Otherwise the last colon-separated part must be a numeric download id, which
                    // is appended to the public downloads Uri.
                    return queryData(context, ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(parts[parts.length - 1])), null, null);
                } catch (NumberFormatException e) {
                    // A non-numeric id gives null instead of an exception.
                    return null;
                }
            }
            if ("com.android.providers.media.documents".equals(authority) && parts.length > 1) {
                // The type part picks the media table, and any type other than image or video is
                // looked up among audio.
                Uri content = "image".equals(parts[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // The numeric id in parts[1] selects the row by _id.
                return queryData(context, content, "_id=?", new String[]{parts[1]});
            }
            // Document Uris from any other provider give no path.
            return null;
        }
        // Content Uris that are not documents, such as media store Uris, are queried as they are.
        return queryData(context, uri, null, null);
    }

    public static String getPathFromUri(Context context, Uri uri) {
        return getPath(context, uri);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        Cursor cursor = null;
        try {
            // Only the DATA column is requested; a null cursor or a result with no rows gives
            // null.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, selection, args, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (Exception e) {
            // Any failure, such as a provider without a DATA column that makes
            // getColumnIndexOrThrow throw, is logged and ends as null.
            LogUtil.logObject("读取文件路径失败: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
