/*
 * Binds the public-course list screen's views into the fields of a PublicCourseListActivity and
 * sends clicks on the back icon and on the load-error text to its onViewClicked. The constructor
 * does all the binding in one pass over the source view. unbind reverses it: it clears those
 * fields and detaches both click listeners, and it may run only once per binding.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;

/**
 * Keeps the target, plus the two clickable views, so that unbind can later clear the fields and
 * remove the listeners it set here.
 */
public class PublicCourseListActivity_ViewBinding implements Unbinder {
  private PublicCourseListActivity target;

  private View ivBackView;

  private View tvLoadErrorView;

  @UiThread
  public PublicCourseListActivity_ViewBinding(final PublicCourseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source. The description string names the
    // field and the method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a rapid repeat tap, so a double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The id swipe_target is bound to the field named recyclerView, so the layout id and the field
    // name differ here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_load_error, "field 'tvLoadError' and method 'onViewClicked'");
    target.tvLoadError = Utils.castView(view, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);
    tvLoadErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicCourseListActivity target = this.target;
    // The first unbind nulls target, so a second call fails fast here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.tvLoadError = null;

    // The listeners are removed because each anonymous listener captures the activity, and the
    // views would otherwise keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoadErrorView.setOnClickListener(null);
    tvLoadErrorView = null;
  }
}
