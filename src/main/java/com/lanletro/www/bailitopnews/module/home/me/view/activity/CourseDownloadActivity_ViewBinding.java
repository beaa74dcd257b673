/*
 * Connects CourseDownloadActivity's annotated view fields and its go2downloading click handler to
 * views found under a given root view, and undoes that again. The constructor looks up each id as
 * a required view of the expected type. It keeps the downloading row so the row's click listener
 * can be removed later. unbind clears the target's fields and that listener, and it can only run
 * once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class CourseDownloadActivity_ViewBinding implements Unbinder {
    private CourseDownloadActivity target;

    private View downloadingView;

    @UiThread
    public CourseDownloadActivity_ViewBinding(final CourseDownloadActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail at once with a message that names the field, instead of leaving a
        // null field behind.
        target.ll_download = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'll_download'", LinearLayout.class);
        target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_downloading, "field 'tv_download'", TextView.class);
        target.tv_downloaded = Utils.findRequiredViewAsType(source, R.id.tv_downloaded, "field 'tv_downloaded'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_downloading, "field 'rl_downloading' and method 'go2downloading'");
        target.rl_downloading = Utils.castView(view, R.id.rl_downloading, "field 'rl_downloading'", RelativeLayout.class);
        // Kept only so unbind can detach the click listener from this view.
        downloadingView = view;
        // DebouncingOnClickListener ignores repeat clicks that come too quickly after the first,
        // so one tap opens the downloading screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {

                target.go2downloading(clicked);
            }
        });
        target.rl_downloaded = Utils.findRequiredViewAsType(source, R.id.course_downloaded, "field 'rl_downloaded'", RecyclerView.class);
        target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);
        target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'tvDownloadCount'", TextView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDownloadActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_download = null;
        target.tv_download = null;
        target.tv_downloaded = null;
        target.rl_downloading = null;
        target.rl_downloaded = null;
        target.tvLoadError = null;
        target.tvDownloadCount = null;
        target.viewDivider = null;

        downloadingView.setOnClickListener(null);
        downloadingView = null;

    }
}
