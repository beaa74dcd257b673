/*
 * Binds TestPaperTaskActivity's views for ButterKnife. The constructor finds the title, name and
 * info TextViews and the start Button by id and puts them in the activity's fields. The start
 * button and the back view each get a DebouncingOnClickListener that forwards to onViewClicked,
 * where the view id picks the action. unbind clears the fields and both listeners and throws if
 * called a second time.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class TestPaperTaskActivity_ViewBinding implements Unbinder {
  private TestPaperTaskActivity target;

  /**
   * Kept only so unbind can remove the listener; the back view has no field in the activity.
   */
  private View viewStartTest;

  private View viewBack;

  @UiThread
  public TestPaperTaskActivity_ViewBinding(final TestPaperTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvTestInfo = Utils.findRequiredViewAsType(source, R.id.tv_test_info, "field 'tvTestInfo'", TextView.class);
    // One lookup serves both the start button field and its click handler, so it is found as a
    // plain View and cast afterwards.
    view = Utils.findRequiredView(source, R.id.btn_start_test, "field 'btnStartTest' and method 'onViewClicked'");
    target.btnStartTest = Utils.castView(view, R.id.btn_start_test, "field 'btnStartTest'", Button.class);
    viewStartTest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestPaperTaskActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvTestName = null;
    target.tvTestInfo = null;
    target.btnStartTest = null;

    viewStartTest.setOnClickListener(null);
    viewStartTest = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
