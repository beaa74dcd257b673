package com.lanletro.www.bailitopnews.utils.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * webView的页面加载状态监听器.
 */

public class WebPageHandler extends WebViewClient {
    public interface PageLoadListener {
        void pageStarted();
        void pageFinished();
    }

    private PageLoadListener pageListener;

    /**
     * pageListener is called without a null check and must not be null.
     */
    public WebPageHandler(PageLoadListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Default handling runs first, then the listener is told.
        super.onPageStarted(view, url, favicon);
        pageListener.pageStarted();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageListener.pageFinished();
    }
}
