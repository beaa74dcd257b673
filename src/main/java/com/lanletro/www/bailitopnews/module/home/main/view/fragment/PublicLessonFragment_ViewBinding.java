/*
 * Wires PublicLessonFragment's annotated fields and its click method to the inflated layout. The
 * constructor looks up six views by id, failing if any is missing, and attaches a click listener
 * on the content area that calls onViewClicked. unbind nulls the fields, detaches the listener and
 * may run only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.fragment;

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

public class PublicLessonFragment_ViewBinding implements Unbinder {
  private PublicLessonFragment target;

  /**
   * Kept so that unbind can remove the click listener installed here.
   */
  private View contentView;

  @UiThread
  public PublicLessonFragment_ViewBinding(final PublicLessonFragment target, View source) {
    this.target = target;

    target.tvLoadError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.llItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_item_root, "field 'llItemRoot'", LinearLayout.class);
    contentView = Utils.findRequiredView(source, R.id.ll_content, "method 'onViewClicked'");
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to
    // target.onViewClicked.
    contentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicLessonFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadError = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvTag = null;
    target.llItemRoot = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
