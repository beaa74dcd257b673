/*
 * Connects VideoCourseDetailActivity's view fields and click handling to its inflated layout. The
 * constructor looks up each id under the source view, stores it into the activity field and, for
 * five views, installs a listener that forwards to onViewClicked. unbind reverses all of that once
 * and must not be called twice.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.videoplayer.NiceExoPlayer;

public class VideoCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private VideoCourseDetailActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind can detach
   * their listeners even for views with no field.
   */
  private View viewIvCollection;

  private View viewLlAdvisory;

  private View viewTvJoin;

  private View viewIvCourseBack;

  private View viewIvShare;

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final VideoCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the id is absent or the view
    // has another type.
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceExoPlayer.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    target.llOtherDetails = Utils.findRequiredViewAsType(source, R.id.ll_other_details, "field 'llOtherDetails'", LinearLayout.class);
    target.tvLastLesson = Utils.findRequiredViewAsType(source, R.id.tv_last_lesson, "field 'tvLastLesson'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The view is found once and then cast, so the same instance is stored in the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collection, "field 'ivCollect'", ImageView.class);
    viewIvCollection = view;
    // DebouncingOnClickListener drops quick repeat clicks, and every clickable view reports to the
    // same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advisory, "field 'llAdvisory' and method 'onViewClicked'");
    target.llAdvisory = Utils.castView(view, R.id.ll_advisory, "field 'llAdvisory'", LinearLayout.class);
    viewLlAdvisory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    viewTvJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCourseBottom = Utils.findRequiredViewAsType(source, R.id.ll_course_bottom, "field 'llCourseBottom'", LinearLayout.class);
    target.flDownloadButton = Utils.findRequiredViewAsType(source, R.id.fl_download_root, "field 'flDownloadButton'", FrameLayout.class);
    target.rlCourseTop = Utils.findRequiredViewAsType(source, R.id.rl_course_top, "field 'rlCourseTop'", RelativeLayout.class);
    // Back and share only need the click, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.iv_course_back, "method 'onViewClicked'");
    viewIvCourseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCourseDetailActivity target = this.target;
    // Clearing target before the fields makes any later unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.flVideo = null;
    target.llOtherDetails = null;
    target.tvLastLesson = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivCollect = null;
    target.llAdvisory = null;
    target.tvJoin = null;
    target.llCourseBottom = null;
    target.flDownloadButton = null;
    target.rlCourseTop = null;

    // The listeners capture the activity, so leaving them on the views would keep it reachable
    // after unbinding.
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
    viewLlAdvisory.setOnClickListener(null);
    viewLlAdvisory = null;
    viewTvJoin.setOnClickListener(null);
    viewTvJoin = null;
    viewIvCourseBack.setOnClickListener(null);
    viewIvCourseBack = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
