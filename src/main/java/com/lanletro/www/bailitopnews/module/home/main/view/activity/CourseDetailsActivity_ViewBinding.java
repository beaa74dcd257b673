/*
 * Connects the course details layout to CourseDetailsActivity. The constructor finds each required
 * view by resource id in the source view, casts it to the type of the matching activity field and
 * stores it there. Seven clickable views (collect, share, advisory, download, join, tag arrow and
 * back) get a debouncing listener that forwards to the activity's single onViewClicked method, and
 * this object keeps their untyped references. unbind reverses both steps and may run only once per
 * binding.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.androidkun.xtablayout.XTabLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.cloudtags.TagCloudCustomLayout;
import com.lanletro.www.bailitopnews.widget.floatingactionbutton.MultiFloatingActionButton;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and cleared by unbind, so null means
   * the bindings are already released.
   */
  private CourseDetailsActivity target;

  /**
   * Each of these View fields keeps a clickable view itself, so unbind can still remove its
   * listener after the activity's typed fields have been nulled.
   */
  private View ivCollectView;

  private View ivShareView;

  private View ivAdvisoryView;

  private View ivDownloadView;

  private View tvJoinView;

  /**
   * The back view has no activity field, so this reference is the only handle unbind has to detach
   * its listener.
   */
  private View ivCourseBackView;

  private View ivTagArrowView;

  /**
   * Must run on the UI thread. If an id is missing or a view has the wrong type, the Butter Knife
   * lookup throws IllegalStateException naming the field or method from the description string, so
   * the layout must contain every id below.
   */
  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view; it is copied into its own field before
    // being reassigned.
    View view;
    target.ivCourseAlbum = Utils.findRequiredViewAsType(source, R.id.iv_course_album, "field 'ivCourseAlbum'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Clickable views are found untyped first and then cast, because the untyped view is the one
    // that receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collection, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same method with the clicked view, so the activity must
        // tell them apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advisory, "field 'ivAdvisory' and method 'onViewClicked'");
    target.ivAdvisory = Utils.castView(view, R.id.iv_advisory, "field 'ivAdvisory'", ImageView.class);
    ivAdvisoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.viewDownloadDot = Utils.findRequiredView(source, R.id.view_download_dot, "field 'viewDownloadDot'");
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    ivDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    tvJoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_discount_title, "field 'tvDiscountTitle'", TextView.class);
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdown_view, "field 'countdownView'", CountdownView.class);
    target.llDiscountRoot = Utils.findRequiredViewAsType(source, R.id.ll_discount_root, "field 'llDiscountRoot'", LinearLayout.class);
    target.tvSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_set_title, "field 'tvSetTitle'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    target.tvDiscountTag = Utils.findRequiredViewAsType(source, R.id.tv_discount_tag, "field 'tvDiscountTag'", TextView.class);
    target.tvVipTag = Utils.findRequiredViewAsType(source, R.id.tv_vip_tag, "field 'tvVipTag'", TextView.class);
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
    target.tvStuNum = Utils.findRequiredViewAsType(source, R.id.tv_stu_num, "field 'tvStuNum'", TextView.class);
    target.courseTagLayout = Utils.findRequiredViewAsType(source, R.id.tag_course, "field 'courseTagLayout'", TagCloudCustomLayout.class);
    target.llCourseTagRoot = Utils.findRequiredViewAsType(source, R.id.ll_course_tag_root, "field 'llCourseTagRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_tag_arrow, "field 'ivTagArrow' and method 'onViewClicked'");
    target.ivTagArrow = Utils.castView(view, R.id.iv_tag_arrow, "field 'ivTagArrow'", ImageView.class);
    ivTagArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The floating button is bound as a field only; no click listener is attached here.
    target.mFab = Utils.findRequiredViewAsType(source, R.id.floating_button, "field 'mFab'", MultiFloatingActionButton.class);
    // A method-only binding: the back view gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.iv_course_back, "method 'onViewClicked'");
    ivCourseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above catches any repeat call.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views of this layout.
    target.ivCourseAlbum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.ivAdvisory = null;
    target.viewDownloadDot = null;
    target.ivDownload = null;
    target.tvJoin = null;
    target.tvDiscountTitle = null;
    target.countdownView = null;
    target.llDiscountRoot = null;
    target.tvSetTitle = null;
    target.tvCoursePrice = null;
    target.tvOriginPrice = null;
    target.tvDiscountTag = null;
    target.tvVipTag = null;
    target.tvVipDesc = null;
    target.tvStuNum = null;
    target.courseTagLayout = null;
    target.llCourseTagRoot = null;
    target.ivTagArrow = null;
    target.mFab = null;

    // Each listener captured the final target, so removing the listeners also breaks the reference
    // from the views back to the activity.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivAdvisoryView.setOnClickListener(null);
    ivAdvisoryView = null;
    ivDownloadView.setOnClickListener(null);
    ivDownloadView = null;
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    ivTagArrowView.setOnClickListener(null);
    ivTagArrowView = null;
    ivCourseBackView.setOnClickListener(null);
    ivCourseBackView = null;
  }
}
