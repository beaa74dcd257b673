/*
 * Hosts a customer-service chat web page in a WebView and connects it to native features. onCreate
 * shows an error label and a toast when there is no network; otherwise initWebView builds the
 * WebView and routes its page-load, chrome and download callbacks back into this activity. When
 * the page asks for a file, showFileChooser leads to a permission request and then a picker or
 * camera intent. onActivityResult hands the resulting Uri to the stored callback, and
 * clearFileCallbacks answers it with null on cancel, denial or error. Full-screen video is shown
 * in a container inflated on first use, and the screen orientation flips on entering and leaving
 * it.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewStub;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.utils.LogUtil;
import com.lanletro.www.bailitopnews.utils.NetworkUtils;
import com.lanletro.www.bailitopnews.utils.PermissionHelper;
import com.lanletro.www.bailitopnews.utils.PreferenceHelper;
import com.lanletro.www.bailitopnews.utils.SoftKeyboardFixer;
import com.lanletro.www.bailitopnews.utils.ToastUtils;
import com.lanletro.www.bailitopnews.utils.web.ChooserIntents;
import com.lanletro.www.bailitopnews.utils.web.WebChromeHandler;
import com.lanletro.www.bailitopnews.utils.web.WebPageHandler;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

/**
 * 53 快服客服页面
 */
public class KF53Activity extends BaseTransActivity implements
        DownloadListener, WebChromeHandler.CustomViewListener, WebChromeHandler.FileChooserListener,
        WebPageHandler.PageLoadListener {

    /**
     * Doubles as the "video layout already inflated" flag: initVideoView inflates only while this
     * is null.
     */
    ViewStub stubVideo;
    private FrameLayout webContainer;
    private WebView webView;
    FrameLayout videoContainer;
    TextView closeVideoView;
    /**
     * Intent last launched for a pick, kept so onActivityResult can pass it to
     * ChooserIntents.getResultUri together with the returned data.
     */
    private Intent chooserIntent;
    /**
     * Single-Uri result target, consulted in onActivityResult only below API 21.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Set by showFileChooser and answered either with the picked Uri array or with null through
     * clearFileCallbacks.
     */
    public ValueCallback<Uri[]> fileCallback;
    /**
     * Held only while a video is full screen, so the close button can end it; hideCustomView
     * resets it to null.
     */
    WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setLightModeUnable();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_53kf);
        TextView error = (TextView) findViewById(R.id.tv_load_error);
        webContainer = (FrameLayout) findViewById(R.id.fl_web_container);
        // Without network the WebView is never created and webView stays null, which is why
        // onDestroy checks it before tearing down.
        boolean invalid = !NetworkUtils.isNetworkConnected();
        if (invalid) {
            error.setVisibility(View.VISIBLE);
            ToastUtils.showLongToast("网络开会小差儿，请稍后重试");
        } else {
            initWebView();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        SoftKeyboardFixer.assist(this);
        webView = new WebView(new WeakReference<Context>(this).get());
        // -1, -1 is MATCH_PARENT for both width and height; keeping the WebView in webContainer
        // lets onDestroy detach it before destroying it.
        webContainer.addView(webView, -1, -1);
        // WebPageHandler reports page start and finish to pageStarted and pageFinished, which show
        // and dismiss the loading dialog.
        webView.setWebViewClient(new WebPageHandler(this));

        // 允许加载图片、媒体等被动混合内容，不加载 HTTP 脚本
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The chat page and the JsBridge calls both need JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        /*
        原生 JS 交互：接收 53Kf 页面的操作请求，产生后续的动作
         */
        webView.addJavascriptInterface(new JsBridge(), "Android");
        // The activity is passed as both listeners, so full-screen video requests reach
        // showCustomView/hideCustomView and file requests reach showFileChooser.
        WebChromeHandler chromeHandler = new WebChromeHandler(this, this);
        webView.setWebChromeClient(chromeHandler);
        // Downloads go to onDownloadStart, which opens the link in an external app instead of the
        // WebView.
        webView.setDownloadListener(this);
        String url = "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/10?device=android";
        webView.loadUrl(url);
    }

    private void initVideoView() {
        if (null == stubVideo) {
            stubVideo = (ViewStub) findViewById(R.id.stub_kf53_video);
            // Inflation replaces the stub in the layout, so it can happen only once; the views
            // found here are reused on every later video.
            View view = stubVideo.inflate();
            videoContainer = (FrameLayout) view.findViewById(R.id.fl_video_container);
            closeVideoView = (TextView) view.findViewById(R.id.tv_close_video);
            closeVideoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.logObject("手动关闭");
                    if (null != customViewCallback) {
                        // Tells the WebView the full-screen view has been dismissed.
                        customViewCallback.onCustomViewHidden();
                    }
                }
            });
        }
    }

    /**
     * 播放视频时弹窗 显示的布局
     */
    @Override
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // initVideoView must run first so videoContainer exists before it is shown and filled.
        initVideoView();
        toggleOrientation();
        customViewCallback = callback;
        webView.setVisibility(View.GONE);
        videoContainer.setVisibility(View.VISIBLE);
        // Index 0 puts the video beneath the container's other children, so the close button stays
        // drawn on top.
        videoContainer.addView(view, 0);
    }

    /**
     * 关闭全屏播放的视频
     */
    @Override
    public void hideCustomView() {
        LogUtil.logObject("关闭");
        // Flips orientation back from the rotation done in showCustomView.
        toggleOrientation();
        webView.setVisibility(View.VISIBLE);
        // 关闭当前播放的视频
        String jsReset = "javascript: var v = document.getElementsByTagName('video'); for(var i=0;i<v.length;i++){if(!v[i].paused){v[i].currentTime=0;v[i].pause();}} ";
        // javascript: URLs run the snippet in the current page; this rewinds and pauses every
        // video that is still playing.
        webView.loadUrl(jsReset);
        // 移除展开视频文件时的遮罩，点击遮罩关闭当前视频
        String jsClick = "javascript: var v = document.getElementsByClassName('imgMask'); for(var i=0;i<v.length;i++){v[i].click();} ";
        webView.loadUrl(jsClick);
        videoContainer.setVisibility(View.GONE);
        // Removes the view that showCustomView added at index 0.
        videoContainer.removeViewAt(0);
        customViewCallback = null;
    }

    /**
     * 切换 竖屏 <-> 横屏
     */
    private void toggleOrientation() {
        // The new orientation depends only on the current one, so each call flips it: a video
        // opened while in landscape switches to portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            LogUtil.logObject("横屏");

        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LogUtil.logObject("竖屏");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Hides the base class's status-bar spacer in landscape and shows it in portrait; any
        // other orientation value leaves it as it is.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: // 横屏
                if (mViewStatusBarFix != null) {
                    mViewStatusBarFix.setVisibility(View.GONE);
                }
                break;
            case Configuration.ORIENTATION_PORTRAIT: // 竖屏
                if (mViewStatusBarFix != null) {
                    mViewStatusBarFix.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // 指定 状态栏颜色
        updateStatusBarColor(Color.parseColor("#1F8CEB"));
    }

    public class JsBridge {
        @JavascriptInterface
        public void openAndroid(String url) {
            finish();
        }

        @JavascriptInterface
        public void writeData(String data) {
            // Each call overwrites the previous value under the same key.
            PreferenceHelper.putString("js", data, getApplicationContext());
        }

        @JavascriptInterface
        public String giveInformation(String parameter) {
            return PreferenceHelper.getString("js", getApplicationContext());
        }
    }

    /**
     * 开始
     */
    @Override
    public void pageStarted() {
        // Paired with pageFinished, so the dialog covers each page load.
        showLoadingDialog();
    }

    @Override
    public void pageFinished() {
        dismissLoadingDialog();
    }

    /*
     * 文件选择
     */
    @Override
    @TargetApi(21)
    public boolean showFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before branching so that every later path (picker, dialog, cancel, denial)
        // answers the same callback.
        fileCallback = filePathCallback;
        // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE; such requests go straight to the generic
        // file picker, all others get the album/camera dialog.
        if (fileChooserParams != null && fileChooserParams.getMode() == 1) {
            // 多选模式
            openFileChooser();
        } else {
            showChooserDialog();
        }

        // Returning true tells the WebView the app will deliver the result later through
        // fileCallback.
        return true;
    }

    /**
     * Request codes: 0 gallery, 1 camera, 2 file picker; onActivityResult handles all three the
     * same way.
     */
    private void openFileChooser() {
        PermissionHelper helper = new PermissionHelper(this);
        helper.setRationaleMessage("请在 设置-应用-示例应用-权限中开启【存储】权限，以正常使用相关功能");
        helper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                chooserIntent = ChooserIntents.createFileChooser();
                startActivityForResult(chooserIntent, 2);
            }

            @Override
            public void onDenied() {
                clearFileCallbacks();
            }
        });
        helper.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public void showChooserDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(KF53Activity.this);
        // Backing out of or tapping outside the dialog answers the page's callback with null.
        builder.setOnCancelListener(new CancelListener());
        builder.setTitle("请选择操作");
        builder.setItems(new String[]{"相册", "拍照"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // i is the tapped item's index: 0 is the album, anything else the camera.
                if (i == 0) {
                    openGallery();
                } else {
                    openCamera();
                }
            }
        }).show();
    }

    private void openGallery() {
        PermissionHelper helper = new PermissionHelper(KF53Activity.this);
        helper.setRationaleMessage("请在 设置-应用-示例应用-权限中开启【存储】权限，以正常使用相关功能");
        helper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                chooserIntent = ChooserIntents.createImageChooser();
                startActivityForResult(chooserIntent, 0);
            }

            @Override
            public void onDenied() {
                clearFileCallbacks();
            }
        });
        helper.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void openCamera() {
        PermissionHelper helper = new PermissionHelper(KF53Activity.this);
        helper.setRationaleMessage("请在 设置-应用-示例应用-权限中开启【相机】和【存储】的权限，以正常使用相关功能");
        helper.setCallback(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                chooserIntent = ChooserIntents.createCameraIntent(getApplicationContext());
                startActivityForResult(chooserIntent, 1);
            }

            @Override
            public void onDenied() {
                clearFileCallbacks();
            }
        });
        // The camera path also needs the camera permission, on top of the two storage permissions.
        helper.requestPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK, such as the user backing out of the picker, answers the
        // pending callback with null.
        if (resultCode != RESULT_OK) {
            clearFileCallbacks();
            return;
        }

        switch (requestCode) {
            case 0:
            case 1:
            case 2:
                try {
                    // The Uri comes from the returned intent and the intent that was launched; on
                    // API 21 and up it is wrapped in a one-element array for fileCallback.
                    Uri result = ChooserIntents.getResultUri(chooserIntent, intent);
                    LogUtil.logObject("uri: " + result);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        if (uploadCallback != null) {
                            uploadCallback.onReceiveValue(result);
                        }
                    } else {
                        if (fileCallback != null) {
                            fileCallback.onReceiveValue(new Uri[]{result});
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure while reading the result also answers the callback with null, so
                    // the page's request does not stay open.
                    clearFileCallbacks();
                }

                break;
        }
    }

    /**
     * Checks uploadCallback first and, only if it is null, fileCallback; the callback that is
     * answered is then dropped.
     */
    private void clearFileCallbacks() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        } else if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }

    /**
     * Used by showChooserDialog so that cancelling the dialog clears the pending callback.
     */
    private class CancelListener implements DialogInterface.OnCancelListener {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            clearFileCallbacks();
        }
    }

    /*
     *     文件下载
     *
     *     交给系统浏览器打开
     */
    @Override
    public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
        // The link is handed to ACTION_VIEW with the BROWSABLE category, so a browser or other app
        // handles the download; if none can, the ActivityNotFoundException is caught and nothing
        // happens.
        LogUtil.logObject("下载链接：" + url);
        if (null != url) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     *
     * 生命周期
     *
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts an analytics page record that onPause ends under the same name.
        MobclickAgent.onPageStart("53 快服");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("53 快服");
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its container, stopped and cleared before destroy is
        // called; when it was never created this is skipped.
        if (webView != null) {
            webContainer.removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }
}
