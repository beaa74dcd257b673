/*
 * Shows a web page in a ProgressWebView, either for a tapped push notification or for a URL passed
 * by the caller, and lets the user share it. onCreate takes the URL, location flag and share text
 * from one of the two entry paths, asks the server for share info, adds session credentials for
 * the app's own host, then sets up and loads the WebView. The share fields are overwritten by the
 * share-info callback and read by onClick. A connectivity receiver swaps the page for a no-network
 * layout until onDestroy.
 */
package com.lanletro.www.bailitopnews.module.launch;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.JPushUrlEntity;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.utils.ApiBase;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.UserSession;
import com.lanletro.www.bailitopnews.widget.ProgressWebView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" })
public class JpushActivity extends NewsTransBaseActivity
                           implements View.OnClickListener {

    private ProgressWebView webView;
    private String url;
    private ImageView shareButton;
    private String shareTitle;
    private String shareImageUrl;
    private String shareDesc;
    private ImageButton backButton;
    private BottomSheetBehavior bottomSheet;
    private View bottomSheetView;
    private RelativeLayout noIntentLayout;
    private BroadcastReceiver netStateReceiver;
    // The link handed to the share call; onCreate sets it to the URL as it was before any
    // credentials were added.
    private String shareLink;
    private String locationFlag;
    // Built on the first share tap from whatever shareImageUrl holds at that moment, then reused
    // for later taps.
    private UMImage shareImage;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        // On the notification path, the "notification" bundle carries JSON under
        // "cn.jpush.android.EXTRA" that is parsed for url and location_flag, the alert text
        // becomes the share description, and the click is reported. Otherwise the url, title and
        // location_flag extras are read directly, as NoticeFragment sends them.
        if (getIntent().getBooleanExtra("is_notify", false)) {//来自通知
            Bundle notification = getIntent().getBundleExtra("notification");
            JPushUrlEntity jPushUrlEntity =
                new Gson().fromJson(notification.getString("cn.jpush.android.EXTRA"),
                                    JPushUrlEntity.class);
            url = jPushUrlEntity.url;
            locationFlag = jPushUrlEntity.location_flag;
            shareDesc = notification.getString("cn.jpush.android.ALERT");

            reportPushClicked(jPushUrlEntity.url, jPushUrlEntity.location_flag);
        } else {
            url = getIntent().getStringExtra("url");
            shareDesc = getIntent().getStringExtra("title");
            locationFlag = getIntent().getStringExtra("location_flag");
        }
        // Default title, kept unless the share-info response carries a non-empty one.
        shareTitle = "示例学院";
        // Started before the credentials are added, so this request gets the bare URL.
        loadShareInfo(url, locationFlag);

        String shareUrl = url;
        // Only the app's own pages are sent the user's id and token.
        if (ApiBase.isOwnHost(url)) {
            url += (url.contains("?") ? "&" : "?")
                   + "userid=" + UserSession.INSTANCE.getUserId()
                   + "&utype=" + UserSession.INSTANCE.getUserType()
                   + "&accesstoken=" + UserSession.INSTANCE.getAccessToken();
        }
        // url differs from shareUrl only after it has gained a "?", so both branches leave
        // shareLink equal to the URL without credentials; the split result is only logged.
        if (url != null && url.contains("?")) {
            String[] html = url.split("\\?");
            LogUtil.logObject("html[0]........" + html[0]);
            shareLink = shareUrl;
        } else {
            shareLink = url;
        }

        registerNetReceiver();
        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed for the callbackFuncByJava call made when each page finishes.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            // Every link is loaded in this same WebView and true is returned, so navigation stays
            // inside this activity.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override public void onPageFinished(WebView view, String url) {
                // Calls the page's callbackFuncByJava function with '1' once loading ends, and
                // enables sharing even if the share-info request has not answered yet.
                webView.loadUrl("javascript:callbackFuncByJava('1')");
                shareButton.setClickable(true);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                String failingUrl) {

                // On a load error the share button is hidden, not just disabled.
                shareButton.setVisibility(View.GONE);
            }
        });
        String customUserAgent = webView.getSettings().getUserAgentString();
        // Adds " baili" to the default user agent so loaded pages can detect the app.
        webView.getSettings().setUserAgentString(customUserAgent+" baili");
    }

    // onCreate passes url as targetType and locationFlag as publicId, so getShareInfo receives
    // (locationFlag, url). Either answer enables the share button. On status 200, a non-empty
    // title or description replaces the current one, and imgUrl always replaces the image URL.
    private void loadShareInfo(String targetType, String publicId) {
        Call<ShareInfoEntity> shareInfoEntityCall =
            ApiManager.getInstance().getMeApi().getShareInfo(publicId, targetType);
        shareInfoEntityCall.enqueue(new Callback<ShareInfoEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShareInfoEntity> call,
                @NonNull Response<ShareInfoEntity> response) {
                shareButton.setClickable(true);
                ShareInfoEntity shareInfoEntity = response.body();
                if (shareInfoEntity != null && shareInfoEntity.status == 200) {
                    if (!TextUtils.isEmpty(shareInfoEntity.data.title)) {
                        shareTitle = shareInfoEntity.data.title;
                    }
                    if (!TextUtils.isEmpty(shareInfoEntity.data.description)) {
                        shareDesc = shareInfoEntity.data.description;
                    }
                    shareImageUrl = shareInfoEntity.data.imgUrl;
                    LogUtil.logObject("成功");
                } else {
                    LogUtil.logObject("失败");
                }
            }

            @Override public void onFailure(@NonNull Call<ShareInfoEntity> call,
                @NonNull Throwable t) {
                shareButton.setClickable(true);
            }
        });
    }

    // The click report is fire-and-forget and its outcome is only logged; the arguments arrive in
    // the same order as for loadShareInfo.
    private void reportPushClicked(String targetType, String publicId) {
        Call<CommonEntity> pushClickedCall =
            ApiManager.getInstance().getMeApi().pushClicked(publicId, targetType);
        pushClickedCall.enqueue(new Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call,
                @NonNull Response<CommonEntity> response) {
                CommonEntity commonEntity = response.body();
                if (commonEntity != null && commonEntity.status == 200) {
                    LogUtil.logObject("提交点击量成功");
                } else {
                    LogUtil.logObject("提交点击量失败");
                }
            }

            @Override public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                LogUtil.logObject("提交点击量失败了");
            }
        });
    }

    @Override protected int getLayoutResId() {
        return R.layout.jpush_layout;
    }

    private void initViews() {
        noIntentLayout = (RelativeLayout) findViewById(R.id.no_intent_layout);
        webView = (ProgressWebView) findViewById(R.id.webView);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        backButton = (ImageButton) findViewById(R.id.btn_back);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Stays unclickable until share info answers or the first page finishes loading.
        shareButton.setClickable(false);
        bottomSheetView = findViewById(R.id.bottomSheet);
        bottomSheet = BottomSheetBehavior.from(bottomSheetView);
        // Default image URL, kept only until a status-200 share-info response replaces it.
        shareImageUrl =
            "http://a.hiphotos.baidu.com/baike/c0%3Dbaike72%2C5%2C5%2C72%2C24/sign=70727381259759ee5e5d6899d3922873/bd315c6034a85edff539e9af4a540923dc547580.jpg";
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first walks the WebView history; when there is none, it closes the activity and
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); //goBack()表示返回webView的上一页面
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override public void onClick(View v) {
        if (shareButton == v) { // 分享
            if (shareImage == null) {
                shareImage = new UMImage(this, shareImageUrl);
            }
            doShare(shareLink, shareDesc, shareTitle, shareImage);
        } else if (backButton == v) {
            finish();
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.logObject("UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);"
                          + requestCode
                          + resultCode
                          + data);
        // Forwards the result so the share library can finish a share that went through another
        // activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void registerNetReceiver() {
        netStateReceiver = new NetStateReceiver();
        // Listens for the system connectivity-change broadcast.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(netStateReceiver, intentFilter);
    }

    public class NetStateReceiver extends BroadcastReceiver {

        @Override public void onReceive(Context context, Intent paramIntent) {
            if (paramIntent.getAction() != null
                && paramIntent.getAction().equalsIgnoreCase("android.net.conn.CONNECTIVITY_CHANGE")) {
                // Shows either the page or the no-network layout, never both at once.
                if (NetworkUtils.isNetworkConnected()) {
                    noIntentLayout.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    noIntentLayout.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override protected void onDestroy() {
        // Pairs with registerNetReceiver in onCreate; release is then called on the share API
        // obtained for this activity.
        unregisterReceiver(netStateReceiver);
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
        // Page tracking start and end are paired in onResume and onPause under the same page name.
        MobclickAgent.onPageStart("新闻推送页面");
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("新闻推送页面");
    }
}
