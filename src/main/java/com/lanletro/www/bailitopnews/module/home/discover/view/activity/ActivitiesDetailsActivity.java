/*
 * Shows an activity, company or agreement page, taken from the url extra, in a WebView and lets
 * the user share it. onCreate reads the extras, then runs initViews, initData, initWebView and
 * getShareInfo in that order. initData derives targetUrl and the modelid/catid pair that both
 * server calls send, and initWebView loads the page and wires a JavaScript bridge named androidjs.
 * After each page load, injected script routes image taps through that bridge to an image viewer.
 * The share button passes targetUrl, text, title and image, the last filled in by the asynchronous
 * share-info call, to doShare and then reports the share to the server.
 */
package com.lanletro.www.bailitopnews.module.home.discover.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.app.NewsTransBaseActivity;
import com.lanletro.www.bailitopnews.config.MainPageApi;
import com.lanletro.www.bailitopnews.model.netentities.CommonEntity;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.ShowWebImageActivity;
import com.lanletro.www.bailitopnews.utils.LogUtils;
import com.lanletro.www.bailitopnews.utils.RetrofitClient;
import com.lanletro.www.bailitopnews.utils.web.WebPageHandler;
import com.lanletro.www.bailitopnews.widget.ProgressWebView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 活动详情页面
 */
public class ActivitiesDetailsActivity extends NewsTransBaseActivity implements View.OnClickListener {

    private TextView layout_title;
    private Toolbar toolbar;
    private ImageButton btnBack;

    private View mBottomSheet;
    private BottomSheetDialog mBottomSheetDialog;
    private BottomSheetBehavior mBehavior;
    private BottomSheetBehavior mDialogBehavior;
    private String url;
    /**
     * Link handed to doShare: first the url extra without its query string, then replaced by the
     * WebView's current URL each time a page finishes loading.
     */
    private String targetUrl;
    /**
     * Stays null until getShareInfo gets a 200 response; it then holds either the server image or
     * the launcher icon.
     */
    private UMImage image;

    private ProgressWebView mWebView;
    private LinearLayout webContent;
    /**
     * Layout shown in place of the WebView when loading fails; a later link click inside the page
     * hides it again.
     */
    private RelativeLayout no_intenet;
    private String activityId;
    private String str_layout_title;
    private String title;
    /**
     * Share description; it starts equal to title and is replaced by the server description when
     * one arrives.
     */
    private String text;
    private ImageView ivShare;
    private UMWeb shareWeb;
    /**
     * modelid and catid are set from the layout_title extra in initData and always end up
     * non-empty, because defaults fill any gap.
     */
    private String modelid;
    private String catid;

    private NestedScrollView neste_scroll_view;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the window background, so only the layout's own views are drawn behind the
        // content.
        getWindow().setBackgroundDrawable(null);

        url = getIntent().getStringExtra("url");

        activityId = getIntent().getStringExtra("activityId");
        str_layout_title = getIntent().getStringExtra("layout_title");
        title = getIntent().getStringExtra("articleTitle");
        // A missing or empty articleTitle extra falls back to a fixed placeholder title, so title
        // and text are never empty.
        if (TextUtils.isEmpty(title)) {
            title = "示例资讯";
        }
        text = title;


        // Order matters: initData needs the views from initViews, initWebView needs the url
        // fields, and getShareInfo sends the modelid set by initData.
        initViews();
        initData();
        initWebView();
        getShareInfo();

    }

    private void initViews() {
        neste_scroll_view =  findViewById(R.id.neste_scroll_view);
        webContent = findViewById(R.id.web_content);
        layout_title = findViewById(R.id.title);
        btnBack = findViewById(R.id.btn_back);
        ivShare = findViewById(R.id.iv_share);
        btnBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The fake shadow view stays visible only below API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            findViewById(R.id.fakeShadow).setVisibility(View.GONE);
        }
        mBottomSheet = findViewById(R.id.bottomSheet);
        mBehavior = BottomSheetBehavior.from(mBottomSheet);
        no_intenet = findViewById(R.id.no_intent_layout);

    }

    private void initData() {

        if (url.contains("?")) {
            String[] split = url.split("\\?");
            LogUtils.log("html[0]........" + split[0]);
            if (split.length > 1) {
                LogUtils.log("html[1]........" + split[1]);
            }
            targetUrl = split[0];
        } else {
            targetUrl = url;
        }
        LogUtils.log("activityId" + activityId);
        LogUtils.log("url" + url);
        // "user_agreement" sets no ids and hides sharing; a null extra also sets no ids. In both
        // cases the checks below give modelid "98" and catid "891".
        if (str_layout_title != null) {
            if (str_layout_title.contains("activity")) {
                layout_title.setText("活动");
                modelid = "98";
                catid = "891";
            } else if (str_layout_title.contains("user_agreement")) {
                layout_title.setText("示例教育用户协议");
                ivShare.setVisibility(View.GONE);
            } else {
                layout_title.setText("企业");
                modelid = "99";
                catid = "893";
            }
        }
        if (TextUtils.isEmpty(modelid)) {
            modelid = "98";
        }
        if (TextUtils.isEmpty(catid)) {
            catid = "891";
        }


    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        if (mWebView == null) {
            // Created only once, with match-parent width and wrap-content height (-1, -2), so it
            // grows to its content and the outer NestedScrollView does the scrolling.
            mWebView = new ProgressWebView(BaseApplication.mAppContext);
            mWebView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        }
        webContent.addView(mWebView);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // The name "androidjs" must match the object that the injected image script calls in
        // addImageClickListner.
        mWebView.addJavascriptInterface(new JsBridge(this), "androidjs");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link to another site opens in the browser, away from this page's bridge.
                if (WebPageHandler.openElsewhere(ActivitiesDetailsActivity.this, ActivitiesDetailsActivity.this.url, url)) {
                    return true;
                }
                // Other links load in the same WebView, and the page is shown again in case an
                // earlier error had hidden it.
                view.loadUrl(url);
                mWebView.setVisibility(View.VISIBLE);
                no_intenet.setVisibility(View.GONE);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                // Runs on every finished load, so each newly loaded page gets its image handlers.
                addImageClickListner();

                targetUrl = view.getUrl();
                super.onPageFinished(view, url);
                // The scroll position belongs to the outer NestedScrollView, so it is reset to the
                // top for each new page.
                neste_scroll_view.scrollTo(0, 0);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // After an error the share button is hidden, and nothing in this class shows it
                // again.
                mWebView.setVisibility(View.GONE);
                no_intenet.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.GONE);
            }


        });
        String ua = mWebView.getSettings().getUserAgentString();
        // Appends " baili" to the default user agent, so pages can detect this app from their
        // requests.
        mWebView.getSettings().setUserAgentString(ua + " baili");

        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Returns true for both the down and the up event of Back while there is history,
                // so the activity does not also close; goBack is posted and runs only on the down
                // event.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.goBack();
                            }
                        });
                    }

                    return true;
                }
                return handled;
            }
        });
        mWebView.loadUrl(url);

    }

    private void addImageClickListner() {  //给图片添加点击事件
        mWebView.loadUrl("javascript:document.documentElement.getElementsByClassName('txf')[0].style.display='none'");  //"txf" 对应该隐藏元素的className

        // Sets an onclick on every img element present now that calls androidjs.openImage with its
        // src; images added to the page later get no handler.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "    objs[i].onclick=function()  " +
                "    { " +
                "        androidjs.openImage(this.src);  " +
                "    }  " +
                "}" +
                "})()");
        // Calls a function the loaded page must define itself; if the page lacks it, the call
        // fails only inside the page script.
        mWebView.loadUrl("javascript:callbackFuncByJava('1')");
    }

    public class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String img) {//点击后处理事件

            LogUtils.log(img);
            if (!img.contains("http://statics")) {
                Intent intent = new Intent();
                intent.putExtra("image", img);
                intent.setClass(context, ShowWebImageActivity.class);
                context.startActivity(intent);
                LogUtils.log(img);
            }

        }

        @JavascriptInterface
        public void resize(final float height) {
            // The work is moved to the UI thread; the height argument is not used.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("重新测量大小");
                }
            });
        }

        @JavascriptInterface
        public void showInfoFromJs(String name) {
            // A user who is not logged in is sent to sign-up whatever name the page passes.
            if (!BaseApplication.isLogined()) {
                BaseApplication.jumpToSignUp(ActivitiesDetailsActivity.this);
                LogUtils.log("login in Js");
            } else {
                if (name.equals("guanzhu")) {
                }
                if (name.equals("enter")) {

                }
            }
        }
    }

    /**
     * 接口
     *
     * 声明分享内容接口
     */
    private void getShareInfo() {
        MainPageApi apiService = RetrofitClient.getRetrofit().create(MainPageApi.class);
        // Asynchronous: until the response arrives, image stays null and text equals title, which
        // is what a share tapped earlier would use.
        Call<ShareInfoEntity> call = apiService.getShareInfo(modelid, "13", activityId);
        call.enqueue(new retrofit2.Callback<ShareInfoEntity>() {
            @Override
            public void onResponse(@NonNull Call<ShareInfoEntity> call, @NonNull Response<ShareInfoEntity> response) {
                ShareInfoEntity shareInfoEntity = response.body();
                if (shareInfoEntity != null) {
                    if (shareInfoEntity.status == 200) {
                        LogUtils.log("get share info success ");
                        // An empty description falls back to the title, and an empty imgUrl falls
                        // back to the launcher icon.
                        if (!TextUtils.isEmpty(shareInfoEntity.data.description)) {
                            text = shareInfoEntity.data.description;
                        } else {
                            text = title;  //文章标题
                        }
                        if (!TextUtils.isEmpty(shareInfoEntity.data.imgUrl)) {
                            image = new UMImage(ActivitiesDetailsActivity.this,
                                    shareInfoEntity.data.imgUrl);
                        } else {
                            image = new UMImage(ActivitiesDetailsActivity.this,
                                    R.mipmap.ic_launcher);
                        }
                    } else {
                        // A non-200 status or a null body leaves text and image as they were.
                        LogUtils.log("get share info failed --> status: " + shareInfoEntity.status
                                + "   message: " + shareInfoEntity.message);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ShareInfoEntity> call, @NonNull Throwable t) {
                LogUtils.log("get share info failed: " + t);
            }
        });
    }

    /**
     * 文章分享
     */
    private void postShareEvent() {
        LogUtils.log("进入了postCollectArticle。。。");
        MainPageApi apiService = RetrofitClient.getRetrofit().create(MainPageApi.class);
        String userNum= BaseApplication.getCurrentUserId();
        String userRole= BaseApplication.getUserType();
        String accessToken = BaseApplication.getAccessToken();
        // Sends the current user's id, role and access token together with the same activityId and
        // modelid used for the share info, plus catid.
        Call<CommonEntity> call = apiService.putShareArticle(userNum,userRole,activityId,modelid,"13",catid, accessToken);
        call.enqueue(new retrofit2.Callback<CommonEntity>() {
            @Override
            public void onResponse(@NonNull Call<CommonEntity> call, @NonNull Response<CommonEntity> response) {
                CommonEntity shareArticle = response.body();
                if (shareArticle != null) {
                    if (shareArticle.status == 200) {
                        LogUtils.log("文章分享成功:");
                    } else {
                        LogUtils.log("文章分享失败:...." + shareArticle.message + shareArticle.status);
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<CommonEntity> call, @NonNull Throwable t) {
                LogUtils.log("文章分享 onFailure.... :" + t);
            }
        });

    }


    @Override
    public void onClick(View v) {
        if (btnBack == v) {     //返回按钮
            LogUtils.print("点击了btnBack按钮。。。");
            onBackPressed();
        } else if (ivShare == v) {
            LogUtils.print("点击了ivShare。。。");
            // The share-event report is sent right after doShare is called, on every tap, and its
            // result is only logged.
            doShare(targetUrl, text, title, image);
            postShareEvent();  //调用接口
        }
    }


    @Override
    public void onResume() {
        if (mWebView != null) {
            // The WebView is paused and resumed together with the activity, and only if it has
            // been created.
            mWebView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (webContent != null) {
            // The WebView is detached from its container before destroy() is called on it.
            webContent.removeAllViews();
            if (mWebView != null) {
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.setVisibility(View.GONE);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        }
        // Releases the share library's hold on this activity.
        UMShareAPI.get(this).release();
        super.onDestroy();
    }


    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.log("UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);"+requestCode+resultCode+data);
        // Forwards every activity result to the share library, which is how share flows that open
        // other apps report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
