/*
 * Binds WebTaskActivity's views for ButterKnife: the constructor finds the back ImageView, title,
 * "all" TextView and web container by id and assigns them to the activity's fields. No click
 * listeners are bound here, so the back action is set in the activity's onCreate. unbind nulls the
 * four fields and throws if it has already run.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class WebTaskActivity_ViewBinding implements Unbinder {
  private WebTaskActivity target;

  @UiThread
  public WebTaskActivity_ViewBinding(WebTaskActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_web_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebTaskActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.all = null;
    target.llContainer = null;
  }
}
