/*
 * Wires the PublicCourseDetailActivity layout to the activity's fields and its click handler. The
 * constructor finds eight required views in the source view. Five of them also get a listener that
 * forwards to onViewClicked, and those five are kept in fields. unbind clears the target first,
 * then nulls every view field on the activity and detaches each listener, so a second call throws.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;

public class PublicCourseDetailActivity_ViewBinding implements Unbinder {
  private PublicCourseDetailActivity target;

  /**
   * Held only so unbind can detach the click listeners set in the constructor.
   */
  private View courseBackView;
  private View shareView;
  private View collectionView;
  private View videoPlayView;
  private View liveStatusView;

  /**
   * Each clickable view is found once, cast to its field type, stored and given a listener.
   * DebouncingOnClickListener drops taps that land before it re-enables itself on the next
   * main-thread post, so a double tap runs onViewClicked once.
   */
  @UiThread
  public PublicCourseDetailActivity_ViewBinding(final PublicCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_course_back, "field 'ivCourseBack' and method 'onViewClicked'");
    target.ivCourseBack = Utils.castView(view, R.id.iv_course_back, "field 'ivCourseBack'", ImageView.class);
    courseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which throws if the id is missing
    // or the view has another type.
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    videoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_status, "field 'tvLiveStatus' and method 'onViewClicked'");
    target.tvLiveStatus = Utils.castView(view, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    liveStatusView = view;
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
    PublicCourseDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCourseBack = null;
    target.ivShare = null;
    target.ivCollection = null;
    target.ivPicture = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivVideoPlay = null;
    target.tvLiveStatus = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    courseBackView.setOnClickListener(null);
    courseBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    videoPlayView.setOnClickListener(null);
    videoPlayView = null;
    liveStatusView.setOnClickListener(null);
    liveStatusView = null;
  }
}
