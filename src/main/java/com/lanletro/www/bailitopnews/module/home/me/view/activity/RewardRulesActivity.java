/*
 * Shows the points rules page. onCreate inflates a vertical linear layout, binds the back arrow,
 * title and container through ButterKnife, then calls initWebView, which builds a ProgressWebView
 * in code, enables JavaScript and DOM storage, adds it to the container and loads a fixed page
 * URL. onResume and onPause bracket the page for Umeng page tracking. onDestroy clears the
 * handler's queue and tears down the WebView before calling the superclass.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.widget.ProgressWebView;

import java.lang.ref.WeakReference;

/**
 * 描述: 积分规则
 */

public class RewardRulesActivity extends BaseTransActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private WebView webView;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up iv_back,
        // tv_title and ll_container in the inflated views.
        setContentView(R.layout.layout_linear_vertical);
        ButterKnife.bind(this);
        tvTitle.setText("积分规则");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // get() is called at once, so the WebView receives the activity itself as its context.
        webView = new ProgressWebView(new WeakReference<Context>(this).get());
        webView.getSettings().setJavaScriptEnabled(true); // 支持js
        webView.getSettings().setDomStorageEnabled(true); // 支持DomStorage
        // -1 is MATCH_PARENT for both width and height, so the WebView fills the container.
        llContainer.addView(webView,-1,-1);
        webView.loadUrl("http://m.rewards.example/mkt_page/rule.html");
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("积分规则页面");

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("积分规则页面");
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks and messages are dropped so nothing runs against the activity after it
        // is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // The WebView is detached from the container first and destroy() is called last, since a
        // destroyed WebView must not be touched again.
        if (webView != null) {
            llContainer.removeView(webView);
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
