/*
 * Connects a TagDirectionActivity's fields to the views found in an inflated view tree, and sends
 * clicks on the reselect text and the close icon to the activity's onClick. The constructor does
 * the lookups and attaches the listeners; unbind later clears both. unbind works only once,
 * because it nulls target and a second call then throws.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class TagDirectionActivity_ViewBinding implements Unbinder {
  private TagDirectionActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's own field has been set
   * to null.
   */
  private View tvReselectView;

  private View ivCloseView;

  @UiThread
  public TagDirectionActivity_ViewBinding(final TagDirectionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once if the id is absent from source; the text names the field
    // and method that needed it in the error.
    view = Utils.findRequiredView(source, R.id.tv_reselect, "field 'tvReselect' and method 'onClick'");
    target.tvReselect = Utils.castView(view, R.id.tv_reselect, "field 'tvReselect'", TextView.class);
    tvReselectView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWhichIn = Utils.findRequiredViewAsType(source, R.id.tv_which_in, "field 'tvWhichIn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDirectionTag = Utils.findRequiredViewAsType(source, R.id.ll_direction_tag, "field 'llDirectionTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagDirectionActivity target = this.target;
    // Taking target and nulling it before clearing anything makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReselect = null;
    target.tvWhichIn = null;
    target.ivClose = null;
    target.llDirectionTag = null;

    // Listeners are removed through the stored views, since the activity fields were already
    // nulled above.
    tvReselectView.setOnClickListener(null);
    tvReselectView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
