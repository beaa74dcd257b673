/*
 * Forwards WebView file-chooser events and full-screen custom-view events to two listeners given
 * at construction. Neither listener is null-checked, so each must be non-null before the WebView
 * raises the matching event.
 */
package com.lanletro.www.bailitopnews.utils.web;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebView中 WebChromeClient 事件处理，主要用支持 input file 控件
 */

public class WebChromeHandler extends WebChromeClient {

    /**
     * Mirrors the platform's file-chooser callback, which exists from API 21.
     */
    public interface FileChooserListener {
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        boolean showFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback,
                WebChromeClient.FileChooserParams fileChooserParams);
    }

    public interface CustomViewListener {
        void showCustomView(View view, CustomViewCallback callback);
        void hideCustomView();
    }

    private FileChooserListener fileChooserListener;
    private CustomViewListener customViewListener;

    public WebChromeHandler(FileChooserListener mFileChooserListener, CustomViewListener mCustomViewListener) {
        fileChooserListener = mFileChooserListener;
        customViewListener = mCustomViewListener;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView,
            ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        Log.i("---1", "111");
        // Returns the listener's result unchanged. By the WebView contract, returning true means
        // filePathCallback must be called later.
        return fileChooserListener.showFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // The listener runs before the default handling, both here and when hiding.
        customViewListener.showCustomView(view, callback);
        super.onShowCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        customViewListener.hideCustomView();
        super.onHideCustomView();
    }
}
