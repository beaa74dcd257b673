/*
 * Runs an in-app update from a host Activity. checkUpdate asks the server for version info and
 * showUpdateDialog offers the update; a tap on update then runs requestStoragePermission,
 * confirmDownloadOnMobile, beginDownload and downloadApk in turn. Progress comes back through one
 * cached ProgressListener, which drives a ProgressDialog and, once the file is complete, schedules
 * installApk on the main looper. installApk launches the installer only after
 * isSignedLikeCurrentApp accepts the file. The Activity is held weakly and checked before each
 * dialog, while the static downloading flag is shared by every instance and blocks new checks
 * during a download.
 */
package com.lanletro.www.bailitopnews.utils.update;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.VersionInfo;
import com.lanletro.www.bailitopnews.utils.FileUriUtil;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.download.DownloadManager;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadTask;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadType;
import com.lanletro.www.bailitopnews.utils.dialog.AlertDialogBuilder;
import com.lanletro.www.bailitopnews.utils.progress.ProgressInfo;
import com.lanletro.www.bailitopnews.utils.progress.ProgressListener;
import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdater {

    /**
     * Held weakly so that a pending network callback or delayed install does not keep a finished
     * Activity alive. Each use re-reads it and may find null.
     */
    private WeakReference<Activity> activityRef;
    private AlertDialog updateDialog;
    private ProgressDialog progressDialog;
    private LayoutInflater inflater;

    /**
     * Static, so it spans all AppUpdater instances. It is set in beginDownload and cleared when
     * the download fails or finishes.
     */
    private static boolean downloading;
    private ProgressListener downloadListener;
    private File apkFile;

    /**
     * When true, a check that finds a matching version also tells the user; otherwise it stays
     * silent.
     */
    private boolean manualCheck;
    private boolean forceMode;

    private Handler handler;
    /**
     * Reset by each checkUpdate and set by scheduleInstall, so repeated finish callbacks launch
     * the installer at most once per check.
     */
    private boolean installScheduled;

    /**
     * True except while a version request is in flight. Both callbacks set it back, even when the
     * response is unusable.
     */
    private boolean checkFinished = true;
    public AppUpdater(Activity activity){
        activityRef = new WeakReference<>(activity);
        inflater = LayoutInflater.from(activityRef.get());
        handler = new Handler(Looper.getMainLooper());
    }

    public void setManualCheck(boolean b){
        manualCheck = b;
    }

    /**
     * The inverse of setManualCheck: an automatic check on start.
     */
    public void setAutoCheck(boolean b){
        setManualCheck(!b);
    }

    public void setForceMode(boolean b){
        forceMode = b;
    }

    public boolean getCheckFinished(){
        return checkFinished;
    }
    // 检查版本更新
    public void checkUpdate(){
        // A check during a download only shows a toast. Because downloading is static, this also
        // holds for a freshly created AppUpdater.
        if (downloading){
            ToastUtils.showToast("正在后台更新中");
            return;
        }

        checkFinished = false;
        installScheduled = false;
        // The stored new_version flag is cleared first and set again only when a differing version
        // is found, so a failed or empty response leaves it false.
        PrefsUtils.putBoolean(BaseApplication.mAppContext, "new_version", false);

        ApiManager.getInstance()
                .getMeApi()
                .getVersionInfo("2")
                    .enqueue(new Callback<VersionInfo>() {
                        @Override
                        public void onResponse(@NonNull Call<VersionInfo> call, @NonNull Response<VersionInfo> response) {
                            VersionInfo versionInfo = response.body();
                            // Only a body with status 200 is examined; any other status ends the
                            // check without a message.
                            if (versionInfo != null && versionInfo.status == 200) {
                                String currentName = getCurrentVersionName();
                                // Versions are compared only by name equality: with current 1.2
                                // and server 1.3, or any other differing name, the dialog opens. A
                                // null or empty current name falls to the else branch, the same as
                                // a match.
                                if (!TextUtils.isEmpty(currentName) && !currentName.equals(versionInfo.vision.vision)) {
                                    PrefsUtils.putBoolean(BaseApplication.mAppContext, "new_version", true);
                                    showUpdateDialog(versionInfo);
                                }else if (manualCheck) {
                                    ToastUtils.showToast("已是最新版本");
                                }
                            }
                            checkFinished = true;
                        }

                        @Override
                        public void onFailure(@NonNull Call<VersionInfo> call, @NonNull Throwable t) {
                            // A network failure always shows a toast, even for an automatic check.
                            LogUtil.logObject("检查版本更新失败：" + t.getMessage());
                            ToastUtils.showToast("网络开会儿小差，请稍后再试");
                            checkFinished = true;
                        }
                    });
    }

    // 版本更新说明
    private void showUpdateDialog(VersionInfo versionInfo){
        // Callbacks can arrive after the Activity is gone, so the dialog is built only for a live,
        // non-finishing Activity. A previous dialog that is still showing is closed first.
        if (inflater == null || activityRef.get() == null || activityRef.get().isFinishing()){
            return;
        }
        if (updateDialog != null && updateDialog.isShowing()){
            updateDialog.dismiss();
        }
        View view = inflater.inflate(R.layout.update_dialog, null);
        TextView update = (TextView) view.findViewById(R.id.update);
        ImageView cancel = (ImageView) view.findViewById(R.id.cancel);
        RichText explain = (RichText) view.findViewById(R.id.explain);

        explain.setRichText(versionInfo.vision.explain);
        explain.setMovementMethod(ScrollingMovementMethod.getInstance());
        updateDialog = new AlertDialog.Builder(activityRef.get()).create();
        // The close button is hidden and cancelling is disabled only when the caller enabled force
        // mode and the server marks the version forced; then update is the only button left.
        if (forceMode && "1".equals(versionInfo.vision.forced_update)) {
            cancel.setVisibility(View.GONE);
            updateDialog.setCancelable(false);
        }else {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                }
            });
        }

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                    // The dialog closes before the download chain starts with the storage
                    // permission request.
                    requestStoragePermission();
                }
            }
        });

        if (activityRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }

        // The custom view is set on the window after show(), because AlertDialog builds its own
        // content when first shown and would replace a view set earlier. The plain ColorDrawable
        // replaces the default dialog background.
        updateDialog.show();
        Window window = updateDialog.getWindow();
        if (window != null) {
            window.setContentView(view);
            window.setBackgroundDrawable(new ColorDrawable());
        }
    }

    // 读写存储权限
    private void requestStoragePermission(){
        if (activityRef.get() == null || activityRef.get().isFinishing()){
            return;
        }

        PermissionHelper helper = new PermissionHelper(activityRef.get());
        helper.setRationaleMessage("下载 app 需要在 设置-应用-资讯助手-权限中开启【存储】权限");
        helper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // The download chain continues only from this granted callback.
                confirmDownloadOnMobile();
            }
        });
        helper.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void confirmDownloadOnMobile(){
        // Off Wi-Fi, the user must confirm first, and the cancel button does nothing, so the
        // download never starts. On Wi-Fi it starts at once if the Activity is still referenced.
        if (!NetworkUtils.isWifiConnected()
                && activityRef.get() != null && !activityRef.get().isFinishing()) {
            new AlertDialogBuilder(activityRef.get())
                    .builder()
                    .setTitle("提示")
                    .setMessage("没有连接WiFi，你确定更新么?")
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            beginDownload();
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }else {
            if (activityRef.get() != null) {
                beginDownload();
            }
        }
    }

    private void beginDownload(){
        // Set before the dialog and the task, so a checkUpdate in between already sees the
        // download as running.
        downloading = true;
        showProgressDialog();
        downloadApk();
    }

    // 版本下载进度条状态
    private void showProgressDialog() {
        if (activityRef.get() == null || activityRef.get().isFinishing()) {
            return;
        }

        progressDialog = new ProgressDialog(activityRef.get());
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setTitle("版本更新");
        progressDialog.setMessage("正在连接…");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Starts indeterminate with a max of 100. The first progress callback switches it to a
        // determinate bar fed by percentages.
        progressDialog.setIndeterminate(true);
        progressDialog.setMax(100);
        progressDialog.show();
    }

    // 下载
    private void downloadApk() {
        String url = new String("http://downloads.example/app.apk");
        // The file is saved under external storage when it is mounted, and otherwise in the app's
        // private files directory. The same apkFile is later verified and installed.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            apkFile = new File(Environment.getExternalStorageDirectory(), "NewsApp/apk/NewsApp.apk");
        } else {
            apkFile = new File(BaseApplication.mAppContext.getFilesDir(), "NewsApp.apk");
        }

        DownloadTask task = new DownloadTask(DownloadType.TYPE_APK);
        task.setUrl(url);
        task.setSavePath(apkFile.getAbsolutePath());

        // The listener is cached per instance, so removing it before adding keeps a repeated
        // download from registering it twice for the same url.
        ProgressManager.getInstance().removeListener(url, getProgressListener());
        ProgressManager.getInstance().addListener(url, getProgressListener());
        DownloadManager.getInstance().addTask(task);
    }

    private ProgressListener getProgressListener(){
        if (downloadListener == null) {
            downloadListener = new ProgressListener() {
                @Override
                public void onError(long progress, Exception e) {
                    LogUtil.logObject("App下载失败：" + e.getMessage());
                    ToastUtils.showLongToast("App 下载失败");
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.setMessage("下载失败...");
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(true);
                    }
                    downloading = false;
                }

                @Override
                public void onProgress(ProgressInfo info) {
                    if (info == null) {
                        return;
                    }

                    if (progressDialog != null) {
                        if (progressDialog.isIndeterminate()) {
                            progressDialog.setIndeterminate(false);
                            progressDialog.setMessage("正在下载...");
                        }

                        progressDialog.setProgress(info.getPercent());
                    }

                    // On completion the dialog becomes dismissible and the install is scheduled.
                    // Duplicate finish reports are absorbed by installScheduled.
                    if (info.isFinish()) {
                        downloading = false;
                        LogUtil.logObject("App下载完成 ");
                        if (progressDialog != null) {
                            progressDialog.setMessage("下载完成");
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(true);
                        }
                        scheduleInstall();
                    }
                }
            };
        }
        return downloadListener;
    }

    private void scheduleInstall(){
        if (installScheduled){
            return;
        }
        installScheduled = true;
        // After 800 ms on the main looper, the install runs only if the Activity is still
        // referenced.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activityRef.get() == null){
                    return;
                }
                installApk();
            }
        }, 800);
    }

    // 安装app
    private void installApk() {
        // The installer opens only for a file whose package name and signatures match the running
        // app. Anything else only logs and shows a toast.
        if (apkFile == null || !isSignedLikeCurrentApp(apkFile)) {
            LogUtil.logObject("App安装包校验失败");
            ToastUtils.showLongToast("App 安装包校验失败");
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK plus the package-archive type hand the file to the system installer.
        // FileUriUtil fills in the intent's data for apkFile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        FileUriUtil.setIntentDataAndType(BaseApplication.mAppContext, intent, "application/vnd.android.package-archive", apkFile, true);
        activityRef.get().startActivity(intent);
    }

    // 安装包须与当前应用包名及签名一致
    public static boolean isSignedLikeCurrentApp(File file) {
        try {
            PackageManager pm = BaseApplication.mAppContext.getPackageManager();
            String packageName = BaseApplication.mAppContext.getPackageName();
            // Reads the archive's package info with its signatures. A null result, another package
            // name or an empty signature list rejects the file before the installed package is
            // read.
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !packageName.equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            // Signatures are compared as sets, so their order and repeats do not matter; both
            // sides must hold the same distinct signatures.
            return installed.signatures != null
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
    // 获取当前的版本号
    private String getCurrentVersionName() {
        // Returns null when the package lookup fails, which checkUpdate treats like an empty name.
        String nowVersion = null;
        try {
            nowVersion = BaseApplication.mAppContext.getPackageManager().
                    getPackageInfo(BaseApplication.mAppContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return nowVersion;
    }
}
