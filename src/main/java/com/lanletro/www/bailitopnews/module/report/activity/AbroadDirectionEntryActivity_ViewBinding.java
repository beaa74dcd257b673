/*
 * Binds AbroadDirectionEntryActivity's views with ButterKnife. The constructor finds five views in
 * source, assigns them to the activity's fields, and attaches debounced click listeners to four of
 * them that forward to onViewClicked. unbind nulls those fields and removes the listeners. The
 * binding keeps its own references to the clickable views, because two of them have no activity
 * field.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.report.widget.StringPicker;

public class AbroadDirectionEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared.
   */
  private AbroadDirectionEntryActivity target;

  private View viewBtnContinue;

  private View viewLoadError;

  private View viewBack;

  private View viewClose;

  @UiThread
  public AbroadDirectionEntryActivity_ViewBinding(final AbroadDirectionEntryActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails when the view is missing or has the wrong type, and the description string goes into
    // the failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.stringPicker = Utils.findRequiredViewAsType(source, R.id.string_picker, "field 'stringPicker'", StringPicker.class);
    // One lookup serves both the btnContinue field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", TextView.class);
    viewBtnContinue = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap doesn't run
    // handleContinue twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_load_error, "field 'tvError' and method 'onViewClicked'");
    target.tvError = Utils.castView(view, R.id.tv_load_error, "field 'tvError'", TextView.class);
    viewLoadError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_back and iv_close have only the click method and no activity field, so only this class
    // holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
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
    AbroadDirectionEntryActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.stringPicker = null;
    target.btnContinue = null;
    target.tvError = null;

    // Removing the listeners drops the anonymous classes' reference to the cleared target.
    viewBtnContinue.setOnClickListener(null);
    viewBtnContinue = null;
    viewLoadError.setOnClickListener(null);
    viewLoadError = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
