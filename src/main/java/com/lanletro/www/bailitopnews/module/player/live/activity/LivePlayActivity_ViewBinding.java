/*
 * Looks up LivePlayActivity's views by id, stores them in its fields, and routes clicks on the
 * switch, close-float and close-vote buttons to onViewClicked. unbind reverses this by clearing
 * the fields and removing the listeners; it may run only once.
 */
package com.lanletro.www.bailitopnews.module.player.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.player.live.ControllerLive;
import com.lanletro.www.bailitopnews.module.player.ui.FloatView;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoViewEx;
import com.gensee.view.ReGSImplVoteView;

/**
 * The constructor does all binding eagerly; this object holds nothing else besides the clickable
 * views it needs for unbind.
 */
public class LivePlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private LivePlayActivity target;

  /**
   * The clickable views are kept here so unbind can still remove their listeners after the
   * activity fields are cleared.
   */
  private View viewSwitch;

  private View viewCloseFloat;

  private View viewCloseVote;

  @UiThread
  public LivePlayActivity_ViewBinding(final LivePlayActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong type, the lookup throws an IllegalStateException that
    // names the field.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mRootView'", FrameLayout.class);
    target.floatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'floatView'", FloatView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'flVideoContainer'", FrameLayout.class);
    target.flDocContainer = Utils.findRequiredViewAsType(source, R.id.fl_doc_container, "field 'flDocContainer'", FrameLayout.class);
    target.gsVideoView = Utils.findRequiredViewAsType(source, R.id.gs_video_view, "field 'gsVideoView'", GSVideoViewEx.class);
    target.docViewGx = Utils.findRequiredViewAsType(source, R.id.gs_doc_view, "field 'docViewGx'", GSDocViewGx.class);
    target.flTopContainer = Utils.findRequiredViewAsType(source, R.id.fl_top_container, "field 'flTopContainer'", FrameLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tv_tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.playViewPager = Utils.findRequiredViewAsType(source, R.id.play_view_pager, "field 'playViewPager'", ViewPager.class);
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    target.flControllerLive = Utils.findRequiredViewAsType(source, R.id.controller_live, "field 'flControllerLive'", ControllerLive.class);
    target.ivPreview = Utils.findRequiredViewAsType(source, R.id.iv_preview, "field 'ivPreview'", ImageView.class);
    // Bound as a plain View, so no type cast is needed.
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.tvNoDoc = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvNoDoc'", TextView.class);
    // The description names both the field and the method, so a missing view reports both of them.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'ivSwitch' and method 'onViewClicked'");
    target.ivSwitch = Utils.castView(view, R.id.iv_switch, "field 'ivSwitch'", ImageView.class);
    viewSwitch = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a rapid double tap does not swap the containers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_float, "field 'ivCloseFloat' and method 'onViewClicked'");
    target.ivCloseFloat = Utils.castView(view, R.id.iv_close_float, "field 'ivCloseFloat'", ImageView.class);
    viewCloseFloat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container and the vote views below are bound without any click handling.
    target.flHideContainer = Utils.findRequiredViewAsType(source, R.id.hide_container, "field 'flHideContainer'", FrameLayout.class);
    target.gsVoteView = Utils.findRequiredViewAsType(source, R.id.gs_vote_view, "field 'gsVoteView'", ReGSImplVoteView.class);
    target.flVoteContainer = Utils.findRequiredViewAsType(source, R.id.fl_vote_container, "field 'flVoteContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close_vote, "field 'ivCloseVote' and method 'onViewClicked'");
    target.ivCloseVote = Utils.castView(view, R.id.iv_close_vote, "field 'ivCloseVote'", ImageView.class);
    viewCloseVote = view;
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
    LivePlayActivity target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that touches these fields after unbind sees null, which is why
    // showControllerMessage checks for it.
    target.mRootView = null;
    target.floatView = null;
    target.flVideoContainer = null;
    target.flDocContainer = null;
    target.gsVideoView = null;
    target.docViewGx = null;
    target.flTopContainer = null;
    target.tabLayout = null;
    target.playViewPager = null;
    target.rlBottomContainer = null;
    target.flControllerLive = null;
    target.ivPreview = null;
    target.viewDivider = null;
    target.tvNoDoc = null;
    target.ivSwitch = null;
    target.ivCloseFloat = null;
    target.flHideContainer = null;
    target.gsVoteView = null;
    target.flVoteContainer = null;
    target.ivCloseVote = null;

    // The listeners hold target, so they are removed from the stored views as well.
    viewSwitch.setOnClickListener(null);
    viewSwitch = null;
    viewCloseFloat.setOnClickListener(null);
    viewCloseFloat = null;
    viewCloseVote.setOnClickListener(null);
    viewCloseVote = null;
  }
}
