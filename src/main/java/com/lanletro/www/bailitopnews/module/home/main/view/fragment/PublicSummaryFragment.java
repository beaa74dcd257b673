/*
 * Shows a public course summary: title, a fixed price label, the student count and an optional
 * HTML description rendered in a WebView. The view starts with the summary hidden and the error
 * text shown. A caller must then call showCourse, after onCreateView has bound the views;
 * showCourse swaps the two and fills the fields. formatHtml rewrites the description's images
 * before loading, and onDestroyView tears down the WebView before the bindings are cleared.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.model.course.PublicCourseInfoEntity;

import java.lang.ref.WeakReference;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class PublicSummaryFragment extends Fragment {

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_stu_num) TextView tvStuNum;
    @BindView(R.id.tv_load_error) TextView tvError;
    @BindView(R.id.ll_summary_root) LinearLayout llSummaryRoot;

    private WebView webView;
    private Unbinder unbinder;

    public static PublicSummaryFragment newInstance() {
        return new PublicSummaryFragment();
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_public, container, false);
        unbinder = ButterKnife.bind(this, view);
        // INVISIBLE keeps the summary's layout space, while the error text stays visible until
        // data arrives.
        llSummaryRoot.setVisibility(View.INVISIBLE);
        tvError.setVisibility(View.VISIBLE);
        return view;
    }

    public void showCourse(PublicCourseInfoEntity.CourseData data) {
        tvError.setVisibility(View.GONE);
        llSummaryRoot.setVisibility(View.VISIBLE);
        tvTitle.setText(data.courseTitle);

        // The price text is the same literal whatever the course data holds.
        String moneyStr = "免费";
        tvPrice.setText(moneyStr);

        // For example, a studentNum of 25 gives "25 人学习".
        String stuNum = data.studentNum + " 人学习";
        tvStuNum.setText(stuNum);

        // A WebView is created only for a non-empty description. It is appended below the other
        // children of the summary root, full width and as tall as its content.
        if (!TextUtils.isEmpty(data.about)) {
            WeakReference<Activity> weakActivity = new WeakReference<>(getActivity());
            webView = new WebView(weakActivity.get());
            llSummaryRoot.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

            webView.getSettings().setDefaultFontSize(14);
            // Loading with a null base URL renders the string directly as HTML in UTF-8.
            webView.loadDataWithBaseURL(null, formatHtml(data.about),
                "text/html", "UTF-8", null);
        }
    }

    // Scales every image to the full width; returns the input unchanged if parsing fails.
    public String formatHtml(String courseAbout) {
        String ab = courseAbout;
        try {
            // Jsoup wraps the input in a full html, head and body document, so the result is a
            // whole document even for a fragment. For example, a bare img tag comes back inside a
            // body with width="100%" and height="auto" added.
            Document doc = Jsoup.parse(courseAbout);
            Elements imgElements = doc.select("img");
            Iterator<Element> iterator = imgElements.iterator();
            while (iterator.hasNext()) {
                Element e = iterator.next();
                e.attr("width", "100%").attr("height", "auto");
            }
            ab = doc.toString();
        } catch (Exception e) {
            // ignore
        }
        return ab;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // The WebView is detached from its parent before destroy is called. All of this runs
            // before unbind, because unbind nulls llSummaryRoot.
            llSummaryRoot.removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        unbinder.unbind();
    }
}
