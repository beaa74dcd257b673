/*
 * Connects each annotated view field of LearningCenterFragment to its view in the inflated layout,
 * and clears those fields again. The constructor looks up every field by id in the given root view
 * and casts it to the field's type. unbind releases the fragment and sets each of the nineteen
 * fields to null. Each instance serves one bind and unbind cycle; a second unbind call throws
 * IllegalStateException.
 */
package com.lanletro.www.bailitopnews.module.home.learning.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.DotLoadingView;
import com.lanletro.www.bailitopnews.widget.learning_calendar.LearningCalendar;

public class LearningCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it becomes null after unbind, which marks the bindings
   * as cleared.
   */
  private LearningCenterFragment target;

  @UiThread
  public LearningCenterFragment_ViewBinding(LearningCenterFragment target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws with the quoted field name
    // if the id is missing or the view has the wrong type.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.learning_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'ivMessage'", ImageView.class);
    target.learningCalendar = Utils.findRequiredViewAsType(source, R.id.week_learning_calendar, "field 'learningCalendar'", LearningCalendar.class);
    target.tvNumOfLive = Utils.findRequiredViewAsType(source, R.id.tv_num_of_live, "field 'tvNumOfLive'", TextView.class);
    target.tvMonthShow = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonthShow'", TextView.class);
    target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStudy = Utils.findRequiredViewAsType(source, R.id.tv_study, "field 'tvStudy'", TextView.class);
    // Plain View fields need no cast, so only the required lookup is used.
    target.layoutLiveNums = Utils.findRequiredView(source, R.id.layout_live_num, "field 'layoutLiveNums'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.live_loading_dot, "field 'loadingView'", DotLoadingView.class);
    target.layoutHasCourse = Utils.findRequiredView(source, R.id.layout_has_course, "field 'layoutHasCourse'");
    target.layoutNoCourse = Utils.findRequiredView(source, R.id.layout_no_course, "field 'layoutNoCourse'");
    target.tvErrorReload = Utils.findRequiredViewAsType(source, R.id.tv_error_reload, "field 'tvErrorReload'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.learning_view_pager, "field 'viewPager'", ViewPager.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvShowWeChatPublic = Utils.findRequiredViewAsType(source, R.id.tv_show_wechat_public, "field 'tvShowWeChatPublic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled first, so a second call hits the check below.
    LearningCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the old view hierarchy once its view
    // is destroyed.
    target.swipeToLoadLayout = null;
    target.appBarLayout = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.learningCalendar = null;
    target.tvNumOfLive = null;
    target.tvMonthShow = null;
    target.tvCourseTitle = null;
    target.tvLiveTitle = null;
    target.tvStartTime = null;
    target.tvStudy = null;
    target.layoutLiveNums = null;
    target.loadingView = null;
    target.layoutHasCourse = null;
    target.layoutNoCourse = null;
    target.tvErrorReload = null;
    target.viewPager = null;
    target.tvLogin = null;
    target.tvShowWeChatPublic = null;
  }
}
