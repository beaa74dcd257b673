/*
 * Connects a TagEducationActivity's tag container and close icon to the views found in an inflated
 * view tree, and sends close-icon clicks to onViewClick through a debouncing listener. unbind
 * clears the fields and the listener and can run only once; a repeat call throws because target
 * has already been nulled.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class TagEducationActivity_ViewBinding implements Unbinder {
  private TagEducationActivity target;

  /**
   * Kept so that unbind can detach the listener after the activity field is nulled.
   */
  private View ivCloseView;

  @UiThread
  public TagEducationActivity_ViewBinding(final TagEducationActivity target, View source) {
    this.target = target;

    View view;
    target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_education_tag, "field 'llTag'", LinearLayout.class);
    // Fails immediately if the layout lacks iv_close; the text names the field and handler for the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TagEducationActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTag = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
