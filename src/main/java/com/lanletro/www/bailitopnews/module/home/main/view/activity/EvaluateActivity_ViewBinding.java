/*
 * Connects the activity's annotated fields to views in its layout, and fails with a message naming
 * the field if a required view is missing or has the wrong type. Clicks on the evaluate button
 * pass through a debouncing listener to the activity's onClick. unbind clears those fields and the
 * listener, and because the target reference is cleared first, a second unbind throws.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  /**
   * Kept apart from the activity field so unbind can still remove the click listener after that
   * field has been set to null.
   */
  private View tvEvaluateView;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View view) {
    this.target = target;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    View view_do_evaluate = Utils.findRequiredView(view, R.id.tv_do_evaluate, "field 'tvEvaluate' and method 'onClick'");
    target.tvEvaluate = Utils.castView(view_do_evaluate, R.id.tv_do_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view_do_evaluate;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so a rapid
    // double tap reaches onClick only once.
    view_do_evaluate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(view, R.id.rating_bar, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvError = Utils.findRequiredViewAsType(view, R.id.tv_load_error, "field 'tvError'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.tvEvaluate = null;
    target.ratingBar = null;
    target.tvError = null;

    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
  }
}
