/*
 * Connects the question-and-answer layout to CourseQAActivity. The constructor stores each
 * required view in the activity's field, and the ask button and the all view both get debouncing
 * listeners that call onClick. unbind clears those fields and listeners, and it throws if called a
 * second time.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;

public class CourseQAActivity_ViewBinding implements Unbinder {
  private CourseQAActivity target;

  /**
   * Views that carry listeners are kept here so unbind can detach them after the activity fields
   * are nulled.
   */
  private View btnAskView;

  private View tvAskView;

  @UiThread
  public CourseQAActivity_ViewBinding(final CourseQAActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has another type.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_ask, "field 'btnAsk' and method 'onClick'");
    target.btnAsk = Utils.castView(view, R.id.btn_ask, "field 'btnAsk'", Button.class);
    btnAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // R.id.all is bound to tvAsk and also routes clicks to onClick, which opens the ask page for
    // both ids.
    view = Utils.findRequiredView(source, R.id.all, "field 'tvAsk' and method 'onClick'");
    target.tvAsk = Utils.castView(view, R.id.all, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseQAActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.rlError = null;
    target.btnAsk = null;
    target.tvAsk = null;

    // Removing the listeners drops their captured reference to the activity.
    btnAskView.setOnClickListener(null);
    btnAskView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
  }
}
