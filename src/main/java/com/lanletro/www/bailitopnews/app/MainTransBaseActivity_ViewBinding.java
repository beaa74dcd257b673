/*
 * Binding class for MainTransBaseActivity. The constructor finds include_title and iv_back in the
 * source view, assigns them to the activity's fields and routes clicks on iv_back to onViewClick.
 * unbind clears those fields and the click listener and can run only once.
 */
package com.lanletro.www.bailitopnews.app;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class MainTransBaseActivity_ViewBinding implements Unbinder {
  private MainTransBaseActivity target;

  private View ivBackView;

  @UiThread
  public MainTransBaseActivity_ViewBinding(final MainTransBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description in its message, when the id is missing from
    // the layout.
    target.includeView = Utils.findRequiredView(source, R.id.include_title, "field 'includeView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick.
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
    MainTransBaseActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.includeView = null;
    target.ivBack = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
