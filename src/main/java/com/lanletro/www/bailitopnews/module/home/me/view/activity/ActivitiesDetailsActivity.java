/*
 * Shows a web page passed in by intent inside a scrollable layout and lets the user share it.
 * onCreate reads the extras, then runs initViews, initData, initWebView and getShareInfo in that
 * order. The views must exist before initData sets the header, and initData must set modelid
 * before the share request uses it. The web view client swaps in a no-network layout on load
 * errors, injects image click handlers after each page, and keeps targetUrl at the last finished
 * page. JsBridge receives calls from page script, while getShareInfo fills in the share text and
 * image in the background for the share button.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lanletro.www.bailitopnews.config.ApiManager;
import com.lanletro.www.bailitopnews.model.netentities.ShareInfoEntity;
import com.lanletro.www.bailitopnews.module.home.main.view.activity.ShowWebImageActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.web.WebPageHandler;
import com.lanletro.www.bailitopnews.widget.ProgressWebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ActivitiesDetailsActivity extends NewsTransBaseActivity implements View.OnClickListener {

    private ProgressWebView mWebView;
    private LinearLayout webContent;
    @SuppressWarnings("FieldCanBeLocal")
    private String url;//外部传递进来的url
    @SuppressWarnings("FieldCanBeLocal")
    private String str_layout_title;//标题
    private ImageButton btnBack;//返回按钮
    private ImageView ivShare;//分享
    private TextView layout_title;

    @SuppressWarnings("FieldCanBeLocal")
    private String targetUrl;//转发分享用到的url

    @SuppressWarnings("FieldCanBeLocal")
    private String title;//网页标题，转发分享用的
    /**
     * Sent as the first argument of the share info request; set in initData, falling back to "98".
     */
    private String modelid;//栏目模型相关属性，分享后台要
    private String catid;//栏目属性
    private String activityId;//activityId，分享后台要
    private String text;//分享时的文字描述
    /**
     * Stays null until share info returns with status 200, so a share tapped before then passes
     * null.
     */
    private UMImage image;//转发的图片
    private Toolbar toolbar;
    private RelativeLayout no_intenet;
    private NestedScrollView neste_scroll_view;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        url = getIntent().getStringExtra("url");
        activityId = getIntent().getStringExtra("activityId");
        str_layout_title = getIntent().getStringExtra("layout_title");
        title = getIntent().getStringExtra("articleTitle");
        // A missing or empty articleTitle extra falls back to a fixed title, so title and text are
        // never empty after this.
        if (TextUtils.isEmpty(title)) {
            title = "示例课堂";
        }
        text = title;
        initViews();
        initData();
        initWebView();
        getShareInfo();
    }

    private void initViews() {
        neste_scroll_view = (NestedScrollView) findViewById(R.id.neste_scroll_view);
        webContent = (LinearLayout) findViewById(R.id.web_content);
        layout_title = (TextView) findViewById(R.id.title);
        btnBack = (ImageButton) findViewById(R.id.btn_back);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        btnBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        no_intenet = (RelativeLayout) findViewById(R.id.no_intent_layout);
    }

    private void initData() {
        if (url.contains("?")) {
            String[] html = url.split("\\?");
            LogUtil.logObject("html[0]........" + html[0]);
            LogUtil.logObject("html[1]........" + html[1]);
            targetUrl = html[0];
        } else {
            targetUrl = url;
        }
        LogUtil.logObject("activityId" + activityId);
        LogUtil.logObject("url" + url);
        // The header text and ids depend on which keyword the layout_title extra contains, checked
        // in this order, so a value containing both "activity" and "user_agreement" takes the
        // first branch. A null extra leaves the header untouched and the ids at the defaults set
        // below.
        if (str_layout_title != null) {
            if (str_layout_title.contains("activity")) {
                layout_title.setText("活动");
                modelid = "98";
                catid = "891";
            } else if (str_layout_title.contains("user_agreement")) {
                layout_title.setText(title == null ? "示例教育用户协议" : title);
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
            // The view is built once with the application context and added to webContent, which
            // initViews must have found first.
            mWebView = new ProgressWebView(BaseApplication.mAppContext);
            mWebView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        webContent.addView(mWebView);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Page script reaches JsBridge as androidjs; the image handlers injected after each page
        // call its openImage.
        mWebView.addJavascriptInterface(new JsBridge(this), "androidjs");
        mWebView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("Contract")
            @Override
            public void onPageStarted(WebView view, String url, Bitmap s) {
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageStarted(view, url, s);
            }

            // Inside this method url is the activity field holding the starting URL, compared
            // against the requested str. Links kept in the app load into the same view, which also
            // undoes the error layout set by onReceivedError; the share button stays hidden.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // A link to another site opens in the browser, away from this page's bridge.
                if (WebPageHandler.openElsewhere(ActivitiesDetailsActivity.this, url, str)) {
                    return true;
                }
                webView.loadUrl(str);
                mWebView.setVisibility(View.VISIBLE);
                no_intenet.setVisibility(View.GONE);
                return true;
            }

            // Runs after each load, so image handlers are injected again for every new page, and
            // targetUrl follows the page now shown, query string included. The page sits inside
            // neste_scroll_view, which is scrolled back to the top for each page.
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                addImageClickListner();
                targetUrl = view.getUrl();
                super.onPageFinished(view, url);// 加载完成回调
                //回到顶部
                neste_scroll_view.scrollTo(0,0);
            }


            // Any load error swaps the web view for the no-network layout and hides sharing.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mWebView.setVisibility(View.GONE);
                no_intenet.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.GONE);
            }
        });
        String userAgent = mWebView.getSettings().getUserAgentString();
        // The server sees the default user agent string with " baili" appended.
        mWebView.getSettings().setUserAgentString(userAgent + " baili");
        // With back history, both the down and up events are consumed but goBack runs only on
        // down, so one press steps back one page. Without history the event passes on and the
        // activity handles back.
        mWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // @desc 网页内部返回功能
                boolean b = false;
                if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        mWebView.post(new Runnable() {
                            @Override
                            public void run() {
                                mWebView.goBack(); //goBack()表示返回WebView的上一页面
                            }
                        });
                    }
                    b = true;
                }
                return b;
            }
        });
        mWebView.loadUrl(url);
    }


    /*可以实现网页图片放大的方法*/
    private void addImageClickListner() {
        //通过js代码给所有img标签添加onclick事件
        mWebView.loadUrl("javascript:document.documentElement.getElementsByClassName('txf')[0].style.display='none'");
        // These javascript: URLs run in order on the loaded page. The call before this one hides
        // the first element with class txf; this one binds each img click to androidjs.openImage
        // with the image src; the last calls the page's own callbackFuncByJava with '1'.
        mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "    objs[i].onclick=function() " +
                "     { " +
                "         androidjs.openImage(this.src); " +
                "     } " +
                " }" +
                "})()");
        mWebView.loadUrl("javascript:callbackFuncByJava('1')");
    }

    public class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        /*查看大图*/
        @JavascriptInterface
        public void openImage(String img) {
            LogUtil.logObject(img);
            if (!img.contains("http://statics")) {
                Intent intent = new Intent();
                ArrayList<String> show = new ArrayList<>(1);
                show.add(img);
                intent.putStringArrayListExtra("images", show);
                intent.setClass(context, ShowWebImageActivity.class);
                context.startActivity(intent);
                LogUtil.logObject(img);
            }
        }

        /**
         * @desc 未登录时跳转到登录页面
         */
        @JavascriptInterface
        public void showInfoFromJs(final String id) {
            if (!BaseApplication.isLogined()) {
                BaseApplication.jumpToSignUp(ActivitiesDetailsActivity.this);
                LogUtil.logObject("login in Js");
            } else {
                if (id.equals("guanzhu")) {
                }
                if (id.equals("enter")) {
                }
            }
        }

        @JavascriptInterface
        public void resize(final float height) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.logObject("重新测量大小");
                }
            });
        }


    }

    /**
     * @desc 获取分享信息
     */
    private void getShareInfo() {
        // Runs in the background; until a response arrives, text is the title and image is null. A
        // null body, a non-200 status or a network failure is only logged and leaves both as they
        // were.
        ApiManager.getInstance().getMainPageApi().getShareInfo(modelid, "13", activityId)
                .enqueue(new retrofit2.Callback<ShareInfoEntity>() {
                    @Override
                    public void onResponse(@NonNull Call<ShareInfoEntity> call, @NonNull Response<ShareInfoEntity> response) {
                        ShareInfoEntity shareInfo = response.body();
                        if (shareInfo != null) {
                            if (shareInfo.status == 200) {
                                LogUtil.logObject("get share info success ");

                                // A 200 response prefers the server description and image URL,
                                // falling back to the title and the launcher icon.
                                if (!TextUtils.isEmpty(shareInfo.data.description)) {
                                    text = shareInfo.data.description;
                                } else {
                                    text = title;
                                }
                               
                                if (!TextUtils.isEmpty(shareInfo.data.imgUrl)) {
                                    image = new UMImage(ActivitiesDetailsActivity.this, shareInfo.data.imgUrl);
                                } else {
                                    image = new UMImage(ActivitiesDetailsActivity.this, R.mipmap.ic_launcher);
                                }
                            } else {
                                LogUtil.logObject("get share info failed --> status: " + shareInfo.status + "   message: " + shareInfo.message);
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ShareInfoEntity> call, @NonNull Throwable t) {
                        LogUtil.logObject("get share info failed: " + t);
                    }
                });

    }


    @Override
    public void onClick(View v) {
        if (btnBack == v) {
            LogUtil.logDebug("点击了btnBack按钮。。。");
            onBackPressed();
        } else if (ivShare == v) {
            LogUtil.logDebug("点击了ivShare。。。");
            // Passes the latest targetUrl, text, title and image to doShare.
            doShare(targetUrl, text, title, image);
        }
    }

    @Override
    public void onResume() {
        // The web view is paused and resumed along with the activity, and analytics page start and
        // end are paired across onResume and onPause.
        if (mWebView != null) {
            mWebView.onResume();
        }
        super.onResume();
        MobclickAgent.onPageStart("用户协议页面");
    }

    @Override
    public void onPause() {
        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
        MobclickAgent.onPageEnd("用户协议页面");
    }

    @Override
    protected void onDestroy() {
        // The web view is detached from its container before destroy is called on it, and the
        // share library is released before the base class finishes.
        if (webContent != null) {
            webContent.removeAllViews();
            if (mWebView != null) {
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.setVisibility(View.GONE);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        }
        UMShareAPI.get(this).release();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which needs them for platform share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
