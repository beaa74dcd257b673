/*
 * Connects DiscoverFragment's two clickable views to its onClick method and releases them again.
 * The constructor finds both required views in the given root and gives each a debouncing listener
 * that forwards to the target. unbind clears both listeners and references and may run only once.
 */
package com.lanletro.www.bailitopnews.module.home.discover.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  private View discountView;
  private View testView;

  @UiThread
  public DiscoverFragment_ViewBinding(final DiscoverFragment target, View source) {
    this.target = target;

    // The third argument names the binding in the error thrown when the view is absent from the
    // layout.
    discountView = Utils.findRequiredView(source, R.id.iv_discount, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts only one
    // screen.
    discountView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    testView = Utils.findRequiredView(source, R.id.rl_test, "method 'onClick'");
    testView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer forward taps
    // to the fragment.
    discountView.setOnClickListener(null);
    discountView = null;
    testView.setOnClickListener(null);
    testView = null;
  }
}
