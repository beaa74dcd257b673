package com.lanletro.www.bailitopnews.utils.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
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

    /**
     * Opens a link to another host than the page's in the browser, away from a page's bridge, and
     * tells whether it did; a link on the page's own host is left to the caller.
     */
    public static boolean openElsewhere(Context context, String pageUrl, String link) {
        if (TextUtils.equals(Uri.parse(link).getHost(), Uri.parse(pageUrl).getHost())) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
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
