/*
 * Adds a 3 dp horizontal ProgressBar as a child at the top of the web view and drives it from the
 * WebChromeClient's progress callback. The bar is hidden once a load reaches 100 and shown again
 * for any lower value.
 */
package com.lanletro.www.bailitopnews.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * A WebView with a thin progress bar along its top edge, shown while a page loads.
 */
public class ProgressWebView extends WebView {

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // WebView's LayoutParams take an x and a y; 0, 0 pins the bar to the top-left corner.
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                (int) (3 * getResources().getDisplayMetrics().density), 0, 0));
        // The bar is only updated through this client, so setting another WebChromeClient on the
        // view stops the bar from moving.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // A new page load reports progress below 100, which makes the bar visible again.
                progressBar.setVisibility(newProgress == 100 ? GONE : VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
