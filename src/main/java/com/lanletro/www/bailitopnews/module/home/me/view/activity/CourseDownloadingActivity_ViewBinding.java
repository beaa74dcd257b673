/*
 * Looks up the download screen's views inside a source view, stores them in the activity's fields,
 * and sends clicks on the start-all, stop-all, select-all and delete views to the activity's
 * OnViewClick. The constructor does the binding and unbind undoes it. unbind may run only once per
 * binding, because a second call throws.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class CourseDownloadingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and then uses that null to detect a repeated unbind.
   */
  private CourseDownloadingActivity target;

  /**
   * Each clickable view is kept here as well as in the activity, so unbind can still detach its
   * listener after the activity's fields have been cleared.
   */
  private View viewAllStart;

  private View viewAllStop;

  private View viewSelectAll;

  private View viewDelete;

  @UiThread
  public CourseDownloadingActivity_ViewBinding(final CourseDownloadingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // A required lookup fails with an error that quotes the description string when the id is
    // missing from the layout. castView then checks that the view has the expected type.
    view = Utils.findRequiredView(source, R.id.all_start, "field 'all_start' and method 'OnViewClick'");
    target.all_start = Utils.castView(view, R.id.all_start, "field 'all_start'", TextView.class);
    viewAllStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_stop, "field 'all_stop' and method 'OnViewClick'");
    target.all_stop = Utils.castView(view, R.id.all_stop, "field 'all_stop'", TextView.class);
    viewAllStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    target.ll_delete_all = Utils.findRequiredViewAsType(source, R.id.delete_all, "field 'll_delete_all'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_all, "field 'select_all' and method 'OnViewClick'");
    target.select_all = Utils.castView(view, R.id.select_all, "field 'select_all'", TextView.class);
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
    // Only a listener is attached for this id and the activity gets no field for it, so unbind
    // clears just the listener.
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'OnViewClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDownloadingActivity target = this.target;
    // A second call to unbind stops here, because the first call set target to null on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.all_start = null;
    target.all_stop = null;
    target.ll_delete_all = null;
    target.select_all = null;

    viewAllStart.setOnClickListener(null);
    viewAllStart = null;
    viewAllStop.setOnClickListener(null);
    viewAllStop = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
