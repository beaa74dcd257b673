/*
 * Binds LessonFragment's list and error views by id when constructed, and nulls them on unbind.
 * findRequiredViewAsType fails if either id is absent from the inflated layout.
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

public class LessonFragment_ViewBinding implements Unbinder {
  private LessonFragment target;

  @UiThread
  public LessonFragment_ViewBinding(LessonFragment target, View source) {
    this.target = target;

    target.rvLessons = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvLessons'", RecyclerView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLessons = null;
    target.tvError = null;
  }
}
