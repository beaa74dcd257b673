/*
 * Binds the three views that CourseLessonFragment uses to its inflated layout, and clears them
 * again. The constructor looks up each view by id in the source view and casts it to the field's
 * type, failing if one is missing. unbind nulls the same fields and may be called only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;

public class CourseLessonFragment_ViewBinding implements Unbinder {
  private CourseLessonFragment target;

  @UiThread
  public CourseLessonFragment_ViewBinding(CourseLessonFragment target, View source) {
    this.target = target;

    target.rvLessons = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvLessons'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvError'", TextView.class);
    target.dotLoadingView = Utils.findRequiredViewAsType(source, R.id.dot_loading_view, "field 'dotLoadingView'", DotLoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseLessonFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessons = null;
    target.tvError = null;
    target.dotLoadingView = null;
  }
}
