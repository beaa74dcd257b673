/*
 * Downloads the app's APK from a fixed URL into the public Downloads directory on the
 * IntentService worker thread, broadcasts progress locally and opens the system package installer
 * at the end. onHandleIntent stores the caller's "flag" extra before downloading, because every
 * later broadcast reads it to choose its action name. DownloadClient reports byte counts through
 * the ProgressListener and signals the end through the Subscriber. On completion, installApk
 * broadcasts 100 percent and launches the installer only if the file is signed like the running
 * app.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.lanletro.www.bailitopnews.model.netentities.Download;
import com.lanletro.www.bailitopnews.utils.UrlHelper;
import com.lanletro.www.bailitopnews.utils.update.AppUpdater;

import java.io.File;

import rx.Subscriber;

public class DownloadService extends IntentService {

    private String apkUrl = "https://www.news.example/examplenews.apk";

    private String flag;

    public DownloadService() {
        super("DownloadService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Kept in a field because the progress callbacks and installApk read it later. A missing
        // extra leaves it null, which selects the "message_progress" action.
        flag = intent.getStringExtra("flag");
        downloadApk();
    }

    private void downloadApk() {
        ProgressListener progressListener = new ProgressListener() {
            @Override
            public void onProgress(long currentBytes, long totalBytes, boolean done) {
                Download download = new Download();
                download.setTotalFileSize(totalBytes);
                download.setCurrentFileSize(currentBytes);
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25.
                download.setProgress((int) (100 * currentBytes / totalBytes));

                publishProgress(download);
            }
        };

        final File apkFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ExampleNews.apk");

        // The client's base is derived from apkUrl itself, so changing the address changes both.
        String baseUrl = UrlHelper.getFileName(apkUrl);

        DownloadClient downloadClient = new DownloadClient(baseUrl, progressListener);
        downloadClient.download(apkUrl, apkFile, new Subscriber() {
            @Override
            public void onCompleted() {
                // Runs only on success. onError just logs, so a failed download sends no final
                // broadcast and installs nothing.
                installApk(apkFile);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                Log.e("DownloadService", "onError: " + e.getMessage());
            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    private void installApk(File file) {
        Download download = new Download();
        download.setProgress(100);
        // The 100 percent broadcast goes out before the signature check, so listeners see
        // completion even when installation is refused.
        broadcastProgress(download);

        // Only an archive of this app, signed like it, is handed to the installer.
        if (!AppUpdater.isSignedLikeCurrentApp(file)) {
            Log.e("DownloadService", "installApk: not signed like this app");
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK is required because a Service has no activity task to start the installer in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = Uri.fromFile(file);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        startActivity(intent);
    }

    private void publishProgress(Download download) {
        broadcastProgress(download);
    }

    // The "main" caller listens on its own action; every other caller gets the progress action
    private void broadcastProgress(Download download) {
        Intent intent;
        if ("main".equals(flag)) {
            intent = new Intent("download_message");
        } else {
            intent = new Intent("message_progress");
        }
        // Receivers read the Download under the key "download", unlike DownloadAppService, which
        // uses "extra_download".
        intent.putExtra("download", download);

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }
}
