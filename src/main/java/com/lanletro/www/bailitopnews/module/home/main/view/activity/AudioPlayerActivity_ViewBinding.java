/*
 * Connects AudioPlayerActivity's annotated view fields and its onClick method to views found under
 * a source view. The constructor looks up each required view by id, casts it to the field's type,
 * and gives each of the three buttons a DebouncingOnClickListener that forwards to target.onClick.
 * Utils throws, naming the field in the description string, if a required view is missing or of
 * the wrong type. unbind reverses this by nulling the fields and detaching the listeners.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
  private AudioPlayerActivity target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are nulled.
   */
  private View rewindClickView;
  private View forwardClickView;
  private View playClickView;

  @UiThread
  public AudioPlayerActivity_ViewBinding(final AudioPlayerActivity target, View source) {
    this.target = target;

    target.tv_currTime = Utils.findRequiredViewAsType(source, R.id.currTime, "field 'tv_currTime'", TextView.class);
    target.tv_totalTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'tv_totalTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);

    // Reused for each clickable view, since each one needs both the field assignment and a
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_rewind, "field 'ivRewind' and method 'onClick'");
    target.ivRewind = Utils.castView(view, R.id.iv_rewind, "field 'ivRewind'", ImageView.class);
    rewindClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap on play
    // does not toggle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_forward, "field 'ivForward' and method 'onClick'");
    target.ivForward = Utils.castView(view, R.id.iv_forward, "field 'ivForward'", ImageView.class);
    forwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The frame is bound without a listener, because only the three buttons route to onClick.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayerActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a repeated call hits the check above rather than
    // clearing twice.
    this.target = null;

    target.tv_currTime = null;
    target.tv_totalTime = null;
    target.seekBar = null;
    target.ivRewind = null;
    target.ivForward = null;
    target.ivPlay = null;
    target.frameLayout = null;

    rewindClickView.setOnClickListener(null);
    rewindClickView = null;
    forwardClickView.setOnClickListener(null);
    forwardClickView = null;
    playClickView.setOnClickListener(null);
    playClickView = null;
  }
}
