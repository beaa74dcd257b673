/*
 * Binds four views of the PPTTaskActivity layout to the activity's fields and clears them again.
 * The constructor looks up each view by id in the source view and stores it, typed, in the target.
 * unbind drops its own target reference first and then nulls the same four fields, so a second
 * call throws.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PPTTaskActivity_ViewBinding implements Unbinder {
  private PPTTaskActivity target;

  @UiThread
  public PPTTaskActivity_ViewBinding(PPTTaskActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ppt, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PPTTaskActivity target = this.target;
    // A null target means unbind already ran, so releasing the fields twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.all = null;
    target.recyclerView = null;
  }
}
