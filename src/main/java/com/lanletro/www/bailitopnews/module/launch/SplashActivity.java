/*
 * Shows a launch screen with a locally cached promotional image and a skip countdown, then
 * forwards to either a tag-introduction screen or the home screen. On create it reads the saved
 * jump URL and cached image path from prefs, shows that image with Glide and, when a network is
 * connected, submits a device identifier and asks the server for the current splash info. When the
 * server's banner URL differs from the last saved one, or the cached image fails to load, the
 * image is downloaded into a cache folder. The shared progress listener then saves the new URL and
 * path and deletes the old file, so the new image shows on the next launch. The screen is left by
 * the timer, the skip label, or an image tap when a jump URL is known; the back key is swallowed.
 */
package com.lanletro.www.bailitopnews.module.launch;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.config.CommonString;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.SplashEntity;
import com.lanletro.www.bailitopnews.module.home.HomeActivity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.TagEducationActivity;
import com.lanletro.www.bailitopnews.utils.DeviceUtils;
import com.lanletro.www.bailitopnews.utils.FileUtils;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.WindowUtils;
import com.lanletro.www.bailitopnews.utils.cleanup.InputMethodLeakFixer;
import com.lanletro.www.bailitopnews.utils.download.DownloadManager;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadTask;
import com.lanletro.www.bailitopnews.utils.download.task.DownloadType;
import com.lanletro.www.bailitopnews.utils.progress.ProgressInfo;
import com.lanletro.www.bailitopnews.utils.progress.ProgressListener;
import com.lanletro.www.bailitopnews.utils.progress.ProgressManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Also used as the page name reported to the analytics calls in onResume and onPause.
     */
    private final String TAG = "SplashActivity";

    /**
     * URL and target file of the latest requested download; the progress listener reads these when
     * the download finishes and persists them, so each new download call overwrites what it will
     * save.
     */
    private String splashUrl;
    /**
     * Path saved by the last completed download; it is the image shown now and the file deleted
     * once a different path finishes downloading.
     */
    private String lastSplashPath;
    private String splashFilePath;

    private ImageView ivSplash;
    private TextView tvJump;
    /**
     * Read from prefs once in onCreate, so a jump URL that the fetch in this launch writes to
     * prefs only takes effect on the next launch.
     */
    private String jumpUrl;

    private ProgressListener progressListener;
    private CountDownTimer countDownTimer;

    private Subscription fetchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WindowUtils.setTranslucentStatus(this);

        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setBackground(null);

        setContentView(R.layout.activity_splash);

        ivSplash = (ImageView) findViewById(R.id.iv_splash);

        tvJump = (TextView) findViewById(R.id.tv_jump);
        // Matches what the first tick shows: with about 3998 ms left, integer division gives 3.
        tvJump.setText(String.format("跳过 %s", 3));

        jumpUrl = PrefsUtils.getString(BaseApplication.mAppContext, "jump_url");

        //本地保存的开屏页面图，如果要换，需要先判断现在要加载的图和之前保存的图路径是否相同
        lastSplashPath = PrefsUtils.getString(BaseApplication.mAppContext, "last_splash_path");

        // Runs before any network request, so the previously downloaded image appears at once and
        // a newly fetched one waits for a later launch.
        loadSplashImage(ivSplash);

        LogUtil.logObject("begin........!!!" + DeviceUtils.getVersionName(BaseApplication.mAppContext));

        String lastVersionName = DeviceUtils.getVersionName(BaseApplication.mAppContext);

        String cacheVersionName = PrefsUtils.getString(BaseApplication.mAppContext, "version_name");

        // The stored version name is rewritten only when it is missing or differs from the
        // installed one.
        if (cacheVersionName == null || !cacheVersionName.equals(lastVersionName)) {
            // 版本号不同，保存新的版本号
            PrefsUtils.putString(BaseApplication.mAppContext, "version_name", lastVersionName);
        }

        //判断有网络情况下才去请求提交设备号和获取开屏 image
        if (NetworkUtils.isNetworkConnected()) {
            // 提交识别号
            submitDiscernCode();
            /* 查询信息， 更新启动页面 false，第一次还是用本地的   true，强制根据新的url去下载图片 */
            fetchSplashInfo(false);
        }

        setClickListeners();

        startCountdown();
    }

    private void setClickListeners() {
        ivSplash.setOnClickListener(this);
        tvJump.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tap on the image navigates only when a jump URL is stored; otherwise the tap does
            // nothing.
            case R.id.iv_splash: {
                LogUtil.logObject("mJumpUrl ...... " + jumpUrl);
                if (!TextUtils.isEmpty(jumpUrl)) {
                    //操作可能太快 ， 禁止点击
                    tvJump.setClickable(false);
                    ivSplash.setClickable(false);

                    //保存url到 intent中  ， 可以从getData()的方法得到 key值,  之后传到main页面到详情页面
                    Uri.Builder builder = new Uri.Builder();
                    builder.appendQueryParameter("ref", jumpUrl);
                    Uri uri = builder.build();
                    getIntent().setData(uri);

                    jumpToMain();
                }


                break;
            }
            case R.id.tv_jump: {
                LogUtil.logObject("跳过.............");
                tvJump.setClickable(false);
                ivSplash.setClickable(false);
                jumpToMain();
                break;
            }
            default:
                break;

        }
    }


    /**
     * The device identifier is sent only while "is_first_run_app" is true, which is also the
     * default when absent. The flag is cleared only on status 200, so a failed submit is retried
     * on each later launch with a network.
     */
    private void submitDiscernCode() {
        boolean isFirstRun = PrefsUtils.getBoolean(BaseApplication.mAppContext, "is_first_run_app", true);
        LogUtil.logObject("是否首次运行 app : " + isFirstRun);
        if (isFirstRun) {

            String  discernCode = DeviceUtils.getUniqueDeviceId(BaseApplication.mAppContext);
            ApiManager.getInstance().getMainPageApi()
                    .pushDiscernCode(discernCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtil.logObject("提交设备识别号失败");
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(Object o) {
                            // The Subscriber is raw, so the item arrives as Object and is cast to
                            // CommonEntity here.
                            CommonEntity commonEntity = (CommonEntity) o;

                            if (commonEntity.status == 200) {
                                LogUtil.logObject("提交设备号成功");
                                PrefsUtils.putBoolean(BaseApplication.mAppContext, "is_first_run_app", false);
                            }else {
                                LogUtil.logObject("提交设备识别号失败了...");
                            }
                        }
                    });
                   
        }


    }

    /**
     * Only the first caller gets past isFinishing, because it calls finish(); a later trigger from
     * the timer, the skip label or the image then does nothing. The target is TagEducationActivity
     * while "is_first_show_tag_new" is true (the default), else HomeActivity. This class never
     * clears that flag.
     */
    private void jumpToMain() {
        if (!isFinishing()) {
            boolean isFirstShowTag = PrefsUtils.getBoolean(BaseApplication.mAppContext, "is_first_show_tag_new", true);
            Intent intet = new Intent();
            if (isFirstShowTag) {
                intet.setClass(this, TagEducationActivity.class);
            } else {
                intet.setClass(this, HomeActivity.class);
            }
            if (getIntent().getBundleExtra("notification") != null) {
                Bundle bundleBix = getIntent().getBundleExtra("notification");
                intet.putExtra("notification", bundleBix);
            }

            // Data is present after an image tap, or when the launching intent carried a URI; a
            // URI without a "ref" query passes a null "ref" extra.
            if (getIntent().getData() != null) {
                intet.putExtra("type", CommonString.MW_KEY_DETAIL_REF);
                intet.putExtra("ref", getIntent().getData().getQueryParameter("ref"));
            }

            startActivity(intet);
            finish();
            // Called after startActivity and finish so the fade replaces the default transition
            // between the two screens.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }


    /**
     * Nothing is loaded when no path was ever saved. The request bypasses Glide's memory cache. A
     * failed load forces a fresh download through fetchSplashInfo(true).
     */
    private void loadSplashImage(ImageView ivSplash) {
        if (!TextUtils.isEmpty(lastSplashPath)) {
            Glide.with(this)
                    .load(lastSplashPath)
                    .skipMemoryCache(true)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception exception,
                                                   String model,
                                                   Target<GlideDrawable> target,
                                                   boolean isFirstResource) {
                            LogUtil.logObject("启动图片加载失败： " + (exception == null ? null : exception.getMessage()));
                            // Called even when no network is connected; fetchSubscription then
                            // refers to this request instead of the one from onCreate.
                            fetchSplashInfo(true);//加载失败后 true 重新下载
                            // Returning false leaves Glide's normal failure handling in place.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource,
                                                       String model,
                                                       Target<GlideDrawable> target,
                                                       boolean isFromMemoryCache,
                                                       boolean isFirstResource) {
                            // Returning false lets Glide put the loaded drawable into the view as
                            // usual.
                            return false;
                        }
                    }).into(ivSplash);
        }
    }

    /**
     * 查询信息
     *
     * @param downForce : true ,加载本地图片失败 ,   下载新的图片
     */
    private void fetchSplashInfo(final boolean downForce) {
        //请求开屏页面资源
        fetchSubscription =  ApiManager.getInstance()
                .getMainPageApi()
                .getSplash()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<SplashEntity>() {
                    @Override
                    public void onNext(SplashEntity splashEntity) {
                        handleSplashEntity(splashEntity);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    // Errors are dropped; the screen keeps the cached image and the countdown
                    // continues.
                    @Override
                    public void onError(Throwable e) {
                    }

                    // Only a non-null entity with status 200 is acted on. Without force, the
                    // banner is compared with "last_splash_url": saved a.jpg and server a.jpg
                    // means no download, server b.jpg means download. The jump URL is saved in
                    // both cases, and a null becomes "".
                    private void handleSplashEntity(SplashEntity splashEntity) {
                        if (splashEntity != null &&
                                splashEntity.status == 200) {

                            if (downForce) {//下载新图
                                downloadSplashImage(splashEntity.message.banner);
                            } else {

                                String lastUrl = PrefsUtils.getString(BaseApplication.mAppContext, "last_splash_url");

                                if (!TextUtils.isEmpty(lastUrl) && lastUrl.equals(splashEntity.message.banner)) {
                                    LogUtil.logObject("same to lastUrl : " + lastUrl);
                                }else {
                                    LogUtil.logObject("download new & lastUrl : " + lastUrl);
                                    downloadSplashImage(splashEntity.message.banner);
                                }
                            }

                            PrefsUtils.putString(BaseApplication.mAppContext, "jump_url",
                                    splashEntity.message.url == null ? "" : splashEntity.message.url);
                        }
                    }
                });


    }

    /**
     * The file name comes from the URL, and an empty name stops here. The file goes under a
     * "splash" folder in the external cache directory, or in the internal files directory when
     * that is null, for example <cache>/splash/b.jpg. The shared listener is registered for the
     * URL before the task is queued.
     */
    private void downloadSplashImage(String splashImgUrl) {
        String fileName = FileUtils.getFileName(splashImgUrl);
        if (TextUtils.isEmpty(fileName)) {
            LogUtil.logObject("新的启动图片 url 错误：" + splashImgUrl);
            return;
        }

        if (!TextUtils.isEmpty(splashImgUrl)) {
            splashUrl = splashImgUrl;
            File externalFilesDir = getExternalCacheDir();
            String savePath = externalFilesDir == null ? getFilesDir().getAbsolutePath() : externalFilesDir.getAbsolutePath();
            splashFilePath = savePath + File.separator + "splash" + File.separator + fileName;

            LogUtil.logObject("新的启动页保存路径：" + splashFilePath);
            DownloadTask downloadTask = new DownloadTask(DownloadType.TYPE_PIC);
            downloadTask.setUrl(splashUrl);
            downloadTask.setSavePath(splashFilePath);

            ProgressManager.getInstance().removeListener(splashUrl, getProgressListener());
            ProgressManager.getInstance().addListener(splashUrl, getProgressListener());

            DownloadManager.getInstance().addTask(downloadTask);
        }
    }

    /**
     * Created once and reused, so the removeListener and addListener calls in downloadSplashImage
     * and the self-removal below all refer to the same instance.
     */
    private ProgressListener getProgressListener() {
        if (progressListener == null) {
            progressListener = new ProgressListener() {
                @Override
                public void onProgress(ProgressInfo progressInfo) {
                    if (progressInfo != null) {
                        LogUtil.logObject("启动页图片已下载: " + progressInfo.getProgress());
                        if (progressInfo.isFinish()) {
                            LogUtil.logObject("启动页图片下载完成 ");
                            // The old file is deleted only when the path changed: old
                            // <cache>/splash/a.jpg and new <cache>/splash/b.jpg removes a.jpg,
                            // while the same path means the file was written in place.
                            if (!TextUtils.isEmpty(lastSplashPath) &&
                                    !lastSplashPath.equals(splashFilePath)) {
                                // 删除之前的闪屏图片
                                FileUtils.deleteFile(lastSplashPath);
                            }
                            // Saving the URL and path together makes the next launch load this
                            // file and skip downloading the same banner again.
                            PrefsUtils.putString(BaseApplication.mAppContext, "last_splash_url",
                                    splashUrl);
                            PrefsUtils.putString(BaseApplication.mAppContext, "last_splash_path",
                                    splashFilePath);
                            removeProgressListener();
                        }
                    }
                }

                @Override
                public void onError(long id, Exception e) {
                    LogUtil.logObject("启动页图片下载失败");
                    removeProgressListener();
                }

                private void removeProgressListener() {
                    // Uses splashUrl as it is at removal time, which is the URL of the latest
                    // download request.
                    ProgressManager.getInstance().removeListener(splashUrl, progressListener);
                }
            };
        }
        return progressListener;
    }

    private void startCountdown() {
        // Runs 4000 ms in total and ticks every 1000 ms; onFinish navigates if nothing else has
        // done so yet.
        countDownTimer = new CountDownTimer(4 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvJump != null) {
                    tvJump.setText(String.format("跳过 %s", millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                jumpToMain();
            }
        };
        countDownTimer.start();
    }


    //点击返回键 事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the splash cannot be closed without going
        // forward.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击返回键 , 禁止使用
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logObject("Splash onResume");
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logObject("Splash onPause");
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        InputMethodLeakFixer.fixInputMethodLeak(this);

        // Stops a pending splash fetch from delivering into the destroyed activity.
        if (fetchSubscription != null && !fetchSubscription.isUnsubscribed()) {
            fetchSubscription.unsubscribe();
        }

        // Stops further ticks and the onFinish navigation once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
