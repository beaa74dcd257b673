/*
 * Shows a set's HTML summary in a WebView that is created on demand inside the bound
 * NestedScrollView. The host calls showSummary after the view exists: an empty text shows the
 * error label, and otherwise the first call builds the WebView and loads the text with its images
 * scaled to the page width. Later calls do nothing while that WebView exists. onDestroyView
 * removes and destroys the WebView before releasing the bindings.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;

import java.lang.ref.WeakReference;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 以WebView显示简介的Fragment
 */

public class SummaryFragment extends Fragment {

    @BindView(R.id.nested_scroll_view) NestedScrollView nestedScrollView;
    @BindView(R.id.tv_load_error) TextView tvError;

    private String setId;

    /**
     * Created by the first non-empty showSummary and cleared in onDestroyView, so a recreated view
     * gets a fresh one.
     */
    private WebView webView;

    Unbinder unbinder;

    public SummaryFragment() {
    }

    public static SummaryFragment newInstance(String setId) {
        Bundle args = new Bundle();
        args.putString("set_id", setId);
        SummaryFragment fragment = new SummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            setId = data.getString("set_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_summary, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Must run after onCreateView, since it uses the bound views.
     */
    public void showSummary(String summary) {
        if (TextUtils.isEmpty(summary)) {
            tvError.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(summary)) {
                if (webView == null) {
                    WeakReference<Context> reference = new WeakReference<Context>(getActivity());
                    webView = new WebView(reference.get());
                    // The WebView is added at full width and content height inside the scroll
                    // view.
                    nestedScrollView.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    webView.getSettings().setDefaultFontSize(14);
                    webView.loadDataWithBaseURL(null, scaleImages(summary), "text/html", "UTF-8", null);
                }
            }
        }
    }

    /**
     * Sets width="100%" and height="auto" on every img tag, so <img src="a.png"> comes back with
     * both attributes and fits the WebView width. Jsoup returns a full html document, and on any
     * exception the text is returned unchanged.
     */
    public String scaleImages(String content){
        try{
            Document doc = Jsoup.parse(content);
            for (Element e: doc.select("img")) {
                e.attr("width","100%").attr("height","auto");
            }
            content=doc.toString();
        }catch(Exception e){
        }
        return content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is detached and destroyed before unbinding, because unbind sets
        // nestedScrollView to null.
        if (webView != null) {
            nestedScrollView.removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        // unbind throws if called twice, so this must run once for each onCreateView.
        unbinder.unbind();
    }
}
