package com.lanletro.www.bailitopnews.utils;

import android.content.Intent;
import android.webkit.MimeTypeMap;

import com.lanletro.www.bailitopnews.app.BaseApplication;

import java.io.File;

/**
 * Intents that open a downloaded file in another app.
 */
public class FileOpener {

    /**
     * fileType is the file's extension, such as "pdf" or "docx"; an unknown one opens as any type.
     */
    public static Intent createOpenIntent(String path, String fileType) {
        String mime = fileType == null ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FileUriUtil.setIntentDataAndType(BaseApplication.mAppContext, intent, mime != null ? mime : "*/*",
                new File(path), false);
        return intent;
    }
}
