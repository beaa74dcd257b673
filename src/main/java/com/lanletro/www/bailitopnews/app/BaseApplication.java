/*
 * Sets up process-wide state at startup. attachBaseContext stores the singleton, installs multidex
 * and the Tinker patch support. onCreate then registers an ActivityTracker, initializes
 * UserSession, runs initConfiguration (LeakCanary, JPush alias, share config, default preferences)
 * and Bugly. The static user getters read UserSession, so their values are meaningful only after
 * onCreate has run UserSession.INSTANCE.init(). Instance accessors such as isInForeground and
 * getWxApi delegate to fields that stay null until onCreate. getResources pins font scale to 1 for
 * everything that gets resources through the application.
 */
package com.lanletro.www.bailitopnews.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lanletro.www.bailitopnews.module.login.SignActivity;
import com.lanletro.www.bailitopnews.utils.ActivityTracker;
import com.lanletro.www.bailitopnews.utils.PrefsUtils;
import com.lanletro.www.bailitopnews.utils.ShareConfigInitializer;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.ref.WeakReference;

public class BaseApplication extends Application {

    /**
     * Registered as lifecycle callback in onCreate; isInForeground and getCurrentActivity read
     * from it.
     */
    private ActivityTracker foreOrBackCallback;

    /**
     * Set by LeakCanary.install in initConfiguration and handed out by getRefWatcher to the base
     * screens' onDestroy.
     */
    private RefWatcher refWatcher;

    /**
     * Built in initConfiguration; supplies the IWXAPI returned by getWxApi.
     */
    private ShareConfigInitializer umHelper;

    /**
     * Same instance as mAppContext, but this one is set already in attachBaseContext, while
     * mAppContext is set only in onCreate.
     */
    private static BaseApplication appContext;

    public static Context mAppContext;

    /**
     * Returns the instance stored once the base context is attached; null if called before that.
     */
    public static BaseApplication me() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        appContext = this;
        foreOrBackCallback = new ActivityTracker();
        registerActivityLifecycleCallbacks(foreOrBackCallback);
        // UserSession has to be initialized before initConfiguration, which reads the ucid through
        // getUserUcid to set the push alias.
        UserSession.INSTANCE.init();
        initConfiguration();
        //Bugly
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here, before onCreate, so me() already returns the instance to code that runs during
        // attach.
        appContext = this;
        // MultiDex.install belongs in attachBaseContext, before classes from secondary dex files
        // are loaded; the Tinker install follows it.
        MultiDex.install(base);
        Beta.installTinker();
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setShowBadge(true);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        assert notificationManager != null;
        notificationManager.createNotificationChannel(channel);
    }

    public boolean isInForeground() {
        return foreOrBackCallback.isAppInForeground();
    }

    public Activity getCurrentActivity() {
        return foreOrBackCallback.getCurrentActivity();
    }


    private void initConfiguration() {
        //内存泄漏watcher
        refWatcher = LeakCanary.install(this);

        //Jpush
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        String ucid = getUserUcid();
        // The alias is set only when a ucid is stored; for example ucid "42" gives the alias
        // "ucid_42".
        if (!TextUtils.isEmpty(ucid)) {
            JPushInterface.setAlias(mAppContext, 0, "ucid_" + ucid);
        }

        //友盟初始化
        umHelper = new ShareConfigInitializer(this);
        umHelper.init();

        // Defaults are written only when the key is missing or empty, so a value stored earlier
        // survives restarts: news_push starts as "y" and play_video_notice as "n".
        if (TextUtils.isEmpty(PrefsUtils.getString(mAppContext, "news_push"))) {
            PrefsUtils.putString(mAppContext, "news_push", "y");
        }
        if (TextUtils.isEmpty(PrefsUtils.getString(mAppContext, "play_video_notice"))) {
            PrefsUtils.putString(mAppContext, "play_video_notice", "n");
        }
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Accepts any Context of this app because it goes through getApplicationContext; the cast
        // fails if the application is of another class.
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    public IWXAPI getWxApi(){
        return umHelper.getWxApi();
    }

    public static String getUserUcid() {
        return UserSession.INSTANCE.getUcid();
    }

    public static String getUserType() {
        return UserSession.INSTANCE.getUserType();
    }

    /**
     * The user's id (Context has an instance getUserId, so there is no static one of that name).
     */
    public static String getCurrentUserId() {
        return UserSession.INSTANCE.getUserId();
    }

    public static String getUserIdString() {
        return getCurrentUserId();
    }

    public static String getAccessToken() {
        return UserSession.INSTANCE.getAccessToken();
    }

    public static boolean isLogined() {
        // Logged in means a non-empty access token; null and "" both count as logged out.
        return !TextUtils.isEmpty(UserSession.INSTANCE.getAccessToken());
    }

    public static void jumpToSignUp(Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

        if (activityWeakReference.get() != null) {
            Intent intent = new Intent(activityWeakReference.get(), SignActivity.class);
            activityWeakReference.get().startActivity(intent);
            activityWeakReference.get().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            // Calling getResources here resets fontScale to 1 before the superclass dispatches the
            // new configuration.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Forces font scale back to 1, so the system font size does not change layouts (1.3
        // becomes 1.0). Only fontScale is changed; the other fields of the configuration are kept.
        if (resources.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration(resources.getConfiguration());
            newConfig.fontScale = 1;
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }
}
