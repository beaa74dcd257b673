/*
 * Streams the app's APK on the IntentService worker thread, writing to external storage when it is
 * mounted and to the app's private files directory otherwise, and broadcasts progress under
 * "message_progress". The static start helper launches the service. The static running flag is set
 * in onCreate and cleared in onDestroy, so isRunning tells other code whether an instance is
 * alive. On completion, the service publishes 100 percent and opens the package installer only for
 * an archive signed like this app.
 */
package com.lanletro.www.bailitopnews.utils.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import com.lanletro.www.bailitopnews.model.netentities.Download;
import com.lanletro.www.bailitopnews.module.home.me.view.download.DownloadClient;
import com.lanletro.www.bailitopnews.module.home.me.view.download.ProgressListener;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.UrlHelper;
import com.lanletro.www.bailitopnews.utils.update.AppUpdater;

import java.io.File;
import java.io.InputStream;

import rx.Subscriber;

public class DownloadAppService extends IntentService {

    /**
     * Static so callers can query it without a service reference. It stays true from onCreate
     * until onDestroy, and for an IntentService that span covers every queued intent. A new
     * process starts it at false.
     */
    private static boolean running;

    /**
     * Sends a plain intent with no extras. Calling this again while the service runs queues
     * another download on the same worker instead of creating a second instance.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DownloadAppService.class);

        context.startService(intent);
    }

    public static boolean isRunning() {
        return running;
    }

    public DownloadAppService() {
        super("DownloadAppService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        downloadApk();
    }

    private void downloadApk() {
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {
                Download download = new Download();
                download.setTotalFileSize(totalBytes);
                download.setCurrentFileSize(currentBytes);
                // The long product is computed before the cast: 1500 of 6000 bytes gives 150000 /
                // 6000 = 25.
                download.setProgress((int) (100 * currentBytes / totalBytes));

                publishProgress(download);
            }
        };

        final String apkUrl = "https://www.news.example/examplenews.apk";

        String baseUrl = UrlHelper.getFileName(apkUrl);
        // Prefer external storage, fall back to the app's private files directory
        final File apkFile;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            apkFile = new File(Environment.getExternalStorageDirectory(), "ExampleNews/apk/ExampleNews.apk");
        } else {
            apkFile = new File(getFilesDir(), "ExampleNews.apk");
        }
        DownloadClient downloadClient = new DownloadClient(baseUrl, progressListener);
        // Uses downloadStream rather than download. onNext casts each emitted item to InputStream,
        // so an item of any other type would throw ClassCastException.
        downloadClient.downloadStream(apkUrl, apkFile, new Subscriber() {
            @Override
            public void onCompleted() {
                installApk(apkFile);
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged. No broadcast is sent, so listeners never learn of the
                // failure or receive a final 100 percent.
                LogUtils.log("download failed: " + e);
            }

            @Override
            public void onNext(Object o) {
                handleStream((InputStream) o);
            }

            public void handleStream(InputStream is) {

            }
        });
    }

    private void installApk(File file) {
        Download download = new Download();
        download.setProgress(100);
        // Completion is published before the signature check, so a refused archive still reports
        // 100 percent to listeners.
        publishProgress(download);

        // Only an archive of this app, signed like it, is handed to the installer.
        if (!AppUpdater.isSignedLikeCurrentApp(file)) {
            LogUtils.log("install refused: not signed like this app");
            return;
        }
        Intent intent = new Intent();
        // A Service has no activity task, so the installer needs NEW_TASK to start.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.fromFile(file);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    private void publishProgress(Download download) {
        Intent intent = new Intent("message_progress");
        // Receivers must read the key "extra_download"; DownloadService sends the same action
        // under "download".
        intent.putExtra("extra_download", download);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        running = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogUtils.log("onDestroy");

        // Cleared after super.onDestroy, so isRunning reports true until the IntentService has
        // finished tearing down.
        running = false;
    }
}
