/*
 * Binds MonthLiveCalendarActivity's annotated fields to views found by id under source, and sends
 * clicks on the today, error-reload and back views to onViewClicked. Click handlers go through
 * DebouncingOnClickListener, so rapid repeat taps are collapsed. unbind clears the fields and
 * listeners; a second call throws IllegalStateException.
 */
package com.lanletro.www.bailitopnews.module.home.learning.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;
import com.lanletro.www.bailitopnews.widget.learning_calendar.LearningCalendar;

public class MonthLiveCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeat unbind is detected.
   */
  private MonthLiveCalendarActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; back has no field on the
   * activity.
   */
  private View viewAll;

  private View viewBack;

  private View viewErrorReload;

  @UiThread
  public MonthLiveCalendarActivity_ViewBinding(final MonthLiveCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails when the id is absent; the quoted text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.all, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.all, "field 'tvToday'", TextView.class);
    viewAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no click handler; each is checked against the expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.learningCalendar = Utils.findRequiredViewAsType(source, R.id.month_learning_calendar, "field 'learningCalendar'", LearningCalendar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.layoutHasCourse = Utils.findRequiredView(source, R.id.layout_has_course, "field 'layoutHasCourse'");
    target.layoutNoCourse = Utils.findRequiredView(source, R.id.layout_no_course, "field 'layoutNoCourse'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_dot, "field 'loadingView'", DotLoadingView.class);
    view = Utils.findRequiredView(source, R.id.tv_error_reload, "field 'tvErrorReload' and method 'onViewClicked'");
    target.tvErrorReload = Utils.castView(view, R.id.tv_error_reload, "field 'tvErrorReload'", TextView.class);
    viewErrorReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back is only a click target, so it is found but not stored on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    MonthLiveCalendarActivity target = this.target;
    // Binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;
    target.tvTitle = null;
    target.learningCalendar = null;
    target.nestedScrollView = null;
    target.rvLive = null;
    target.tvDate = null;
    target.layoutHasCourse = null;
    target.layoutNoCourse = null;
    target.loadingView = null;
    target.tvErrorReload = null;

    // Listeners are removed from the stored views before dropping them.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewErrorReload.setOnClickListener(null);
    viewErrorReload = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
