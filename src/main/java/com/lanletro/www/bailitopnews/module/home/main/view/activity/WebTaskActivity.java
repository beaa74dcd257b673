/*
 * Shows a graphic-text task either as a web page from "web_url" or as an HTML string from
 * "web_data", and completes the task after a timer. onCreate reads the task id, title, URL and
 * HTML, then calls loadContent and initFinishButton. loadContent prefers the URL: it enables
 * JavaScript and storage and hides an element after each load; otherwise it renders the HTML with
 * images scaled to the page width by adaptImages. Completion is timed only for a "time" task
 * record. onDestroy cancels the timer and removes and destroys the WebView before calling super.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.BaseTransActivity;
import com.lanletro.www.bailitopnews.utils.SoftKeyboardFixer;
import com.lanletro.www.bailitopnews.utils.task.TaskFinishButton;
import com.lanletro.www.bailitopnews.utils.task.TaskRecord;
import com.lanletro.www.bailitopnews.utils.task.TaskManager;
import com.lanletro.www.bailitopnews.widget.ProgressWebView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * <p>类说明 图文任务页面
 *
 */

public class WebTaskActivity extends BaseTransActivity {
    @BindView(R.id.ll_web_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created only in loadContent when a URL or HTML string is present, so it may stay null;
     * onDestroy checks it.
     */
    private WebView webView;
    private TaskRecord taskRecord;
    private String taskId;
    /**
     * Holds the pending "time" completion callback; cleared in onDestroy.
     */
    private Handler handler;

    @BindView(R.id.all)
    TextView all;

    private String url;
    private String htmlData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_task);
        ButterKnife.bind(this);
        taskId = getIntent().getStringExtra("task_id");
        String title = getIntent().getStringExtra("web_title");
        tvTitle.setText(title);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //Web页面链接
        url = getIntent().getStringExtra("web_url");
        //content
        htmlData = getIntent().getStringExtra("web_data");
        loadContent();
        initFinishButton();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadContent() {
        // With neither source nothing is shown, but the task and finish button are still set up in
        // initFinishButton.
        if (url == null && htmlData == null) {
            return;
        }
        // get() is called at once, so the WebView receives this activity itself as its context.
        webView = new ProgressWebView(new WeakReference<>(WebTaskActivity.this).get());
        // When both a URL and HTML are given, the URL wins and the HTML is ignored.
        if (url != null) {
            //初始化webview
            SoftKeyboardFixer.assist(this);
            // Web pages fill the container, while HTML content uses WRAP_CONTENT height.
            llContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
            webView.getSettings().setAppCachePath(appCachePath);
            webView.getSettings().setAppCacheEnabled(true);
            //去除 电话客服
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs after every finished load, including links opened inside the WebView;
                    // it depends on JavaScript having been enabled above.
                    view.loadUrl("javascript:(function() {" +
                            "document.getElementById(\"phone_kf\").style.display='none';" +
                            "})()");
                    super.onPageFinished(view, url);
                }
            });
            webView.loadUrl(url);
        } else {
            llContainer.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置图文详情字体大小
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultFontSize(14);
            // A null base URL means the HTML is rendered with no page origin.
            webView.loadDataWithBaseURL(null, adaptImages(htmlData), "text/html", "UTF-8", null);
        }

    }

    /**
     * Sets width="100%" and height="auto" on every img, so an image marked width="600" is scaled
     * to the WebView width. Any parse error is swallowed and the input is returned unchanged.
     */
    public String adaptImages(String hackedHTML) {
        try {
            Document doc = Jsoup.parse(hackedHTML);
            for (Element img : doc.select("img")) {
                img.attr("width", "100%")
                        .attr("height", "auto");
            }
            hackedHTML = doc.toString();
        } catch (Exception e) {
        }
        return hackedHTML;
    }

    private void initFinishButton() {
        // Starts the task and its timer only when TaskManager has a record for taskId; the finish
        // button is set up either way.
        taskRecord = TaskManager.getInstance().getTaskRecord(taskId);
        if (taskRecord != null) {
            TaskManager.getInstance().startTask(taskId);
            startFinishTimer();
        }
        TaskFinishButton button = (TaskFinishButton) findViewById(R.id.btn_finish_task);
        if (button != null) {
            button.setupWithTask(taskId);
        }
    }

    private void startFinishTimer() {
        // Only "time" records are timed: "2" gives 2 * 60 * 1000 = 120,000 ms, while 0 or below,
        // or no value, finishes at once; other finish types set nothing here.
        if ("time".equals(taskRecord.finishType)) {
            String time = taskRecord.finishData;
            if (time != null) {
                int timeInMinute = Integer.parseInt(time);
                if (timeInMinute <= 0) {
                    finishTask();
                } else {
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishTask();
                        }
                    }, timeInMinute * 60 * 1000);
                }
            } else {
                finishTask();
            }
        }
    }

    private void finishTask() {
        TaskManager.getInstance().finishTask(taskId);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("图文任务 Web 页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("图文任务 Web 页面");
    }

    @Override
    protected void onDestroy() {
        // Removing the callbacks keeps finishTask from running after the page is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (webView != null) {
            // The WebView is detached and torn down before super.onDestroy.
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
