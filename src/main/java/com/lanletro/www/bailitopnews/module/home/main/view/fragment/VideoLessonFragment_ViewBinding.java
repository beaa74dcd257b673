/*
 * Assigns VideoLessonFragment's lesson list and error label from the inflated view; each lookup is
 * a required one, and unbind clears both fields.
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

public class VideoLessonFragment_ViewBinding implements Unbinder {
  private VideoLessonFragment target;

  @UiThread
  public VideoLessonFragment_ViewBinding(VideoLessonFragment target, View source) {
    this.target = target;

    target.rvLessons = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvLessons'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLessonFragment target = this.target;
    // A second unbind throws. After the first, tvError is null, which is why showLoadError checks
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessons = null;
    target.tvError = null;
  }
}
