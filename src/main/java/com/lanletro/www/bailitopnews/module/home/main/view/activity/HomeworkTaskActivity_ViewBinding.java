/*
 * Connects HomeworkTaskActivity to its layout. The constructor looks up the title, start button
 * and description views, and routes clicks on the start button and back view to onViewClicked.
 * unbind clears those fields and listeners once and throws on a repeated call.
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
import com.lanletro.www.bailitopnews.widget.richtext.RichText;

public class HomeworkTaskActivity_ViewBinding implements Unbinder {
  private HomeworkTaskActivity target;

  /**
   * Kept so unbind can remove the listener; the back view has no field in the activity.
   */
  private View viewStartTest;

  private View viewBack;

  @UiThread
  public HomeworkTaskActivity_ViewBinding(final HomeworkTaskActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The start button is both a field and a click source, so the view is found once and then cast
    // to Button; a missing or wrongly typed view throws.
    view = Utils.findRequiredView(source, R.id.btn_start_test, "field 'btnStartTest' and method 'onViewClicked'");
    target.btnStartTest = Utils.castView(view, R.id.btn_start_test, "field 'btnStartTest'", Button.class);
    viewStartTest = view;
    // Debounced clicks ignore a second tap before the main thread re-enables clicking, so
    // startTest runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", RichText.class);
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
    HomeworkTaskActivity target = this.target;
    // target becomes null after the first unbind, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.btnStartTest = null;
    target.tvDescription = null;

    viewStartTest.setOnClickListener(null);
    viewStartTest = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
