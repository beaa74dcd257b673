/*
 * Starts the analytics SDK, then sets the share and login platform credentials. When the network
 * is up, the config is fetched asynchronously. A status-200 response is applied and saved as JSON
 * under platform_config. On an error, a non-200 status, or when offline, the saved JSON is used.
 * An empty or unparseable cache falls back to applyDefaultConfig. Every credential goes through
 * resolveValue before it reaches PlatformConfig. Each apply replaces wxApi, so getWxApi returns
 * null until one has run, which can be after init returns.
 */
package com.lanletro.www.bailitopnews.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.UmengShareConfig;
import com.google.gson.JsonSyntaxException;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：统一配置用户第三方登录和分享所需要的信息
 */

public class ShareConfigInitializer {

    private Context context;

    private IWXAPI wxApi;

    public ShareConfigInitializer(Context context) {
        this.context = context;
    }

    public void init() {

        // 初始化友盟统计，场景类型为普通统计
        int appStyle = 1;
        String deviceSecret = "";

        UMConfigure.init(context, appStyle, deviceSecret);

        UMConfigure.setLogEnabled(false);

        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
        LogUtil.logObject("设置 MobclickAgent");

        // Picks the path once at init; when offline, no later fetch happens from this class.
        if (NetworkUtils.isNetworkConnected()) {
            fetchShareConfig();
        } else {
            loadCachedConfig();
        }
    }

    private void fetchShareConfig() {

        // The request runs on the io scheduler, and the callbacks, which set PlatformConfig and
        // write prefs, run on the main thread.
        ApiManager.getInstance().getMainPageApi().getShareConfig("All").observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadCachedConfig();
                    }

                    @Override
                    public void onNext(Object config) {
                        // Raw Subscriber, so the item is cast here; a response of another type
                        // would throw ClassCastException.
                        onConfigReceived((UmengShareConfig) config);
                    }

                    public void onConfigReceived(UmengShareConfig config) {
                        // The config is saved only after it has been applied, so the cache holds
                        // only responses that had status 200.
                        if (config != null && config.status== 200) {
                            applyShareConfig(config);
                            // The whole response object is serialized so loadCachedConfig can
                            // parse it back into the same type.
                            String json = GsonHolder.getGson().toJson(config);
                            PrefsUtils.putString(context, "platform_config", json);
                        } else {
                            loadCachedConfig();
                        }
                    }
                });
    }

    private void loadCachedConfig() {
        String configJson = PrefsUtils.getString(context, "platform_config", "");
        if (!TextUtils.isEmpty(configJson)) {
            try {
                UmengShareConfig config = GsonHolder.getGson().fromJson(configJson, UmengShareConfig.class);
                applyShareConfig(config);
            } catch (JsonSyntaxException e) {
                LogUtil.logObject("解析 PlatformConfig 失败");
                applyDefaultConfig();
            }
        } else {
            applyDefaultConfig();
        }
    }

    private void applyShareConfig(UmengShareConfig platformConfig) {
        // shareConfig and its weixin, sinaweibo and qqzone entries must be non-null, or this
        // throws a NullPointerException.
        UmengShareConfig.ShareConfig shareConfig = platformConfig.shareConfig;
        PlatformConfig.setWeixin(resolveValue(shareConfig.weixin.appId), resolveValue(shareConfig.weixin.appSecret));
        PlatformConfig.setSinaWeibo(resolveValue(shareConfig.sinaweibo.appId), resolveValue(shareConfig.sinaweibo.appSecret),
                "http://sns.whalecloud.com");
        PlatformConfig.setQQZone(resolveValue(shareConfig.qqzone.appId), resolveValue(shareConfig.qqzone.appSecret));

        // The still-encrypted app id is passed on; registerWxApi resolves it itself.
        registerWxApi(shareConfig.weixin.appId);
    }

    private void applyDefaultConfig() {
        PlatformConfig.setWeixin(resolveValue(""), resolveValue(""));
        PlatformConfig.setSinaWeibo(resolveValue(""), resolveValue(""),
                "http://sns.whalecloud.com");
        PlatformConfig.setQQZone(resolveValue(""), resolveValue(""));

        registerWxApi("");
    }

    private String resolveValue(String encryptedValue) {
        // A null value stays null instead of being decrypted.
        return encryptedValue == null ? null : AesDecryptor.decryptAes(encryptedValue);
    }

    private void registerWxApi(String encryptedAppId) {
        // A new instance is created on each call and replaces the previous one.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(resolveValue(encryptedAppId));
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }
}
