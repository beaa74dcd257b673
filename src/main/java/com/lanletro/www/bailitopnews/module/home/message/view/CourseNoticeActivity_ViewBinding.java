/*
 * View binding for CourseNoticeActivity: the constructor finds the swipe-target RecyclerView and
 * the SwipeToLoadLayout in the source view and stores them in the activity's fields, failing if
 * either is missing or has another type. unbind clears those fields and the stored target, so a
 * second call throws.
 */
package com.lanletro.www.bailitopnews.module.home.message.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;

public class CourseNoticeActivity_ViewBinding implements Unbinder {
    private CourseNoticeActivity target;

    @UiThread
    public CourseNoticeActivity_ViewBinding(CourseNoticeActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseNoticeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.swipeToLoadLayout = null;
    }
}
