// Stand-in for Tencent's X5 browsing service (tbssdk): its reader needs the X5 core, which it
// downloads from Tencent and which does not exist for a desktop JVM. The core counts as ready once
// initX5Environment has run, and reports so through the callback.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    private static boolean coreInited;

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean success);
    }

    public static boolean isTbsCoreInited() {
        return coreInited;
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                coreInited = true;
                if (callback != null) {
                    callback.onCoreInitFinished();
                    callback.onViewInitFinished(true);
                }
            }
        });
    }
}
