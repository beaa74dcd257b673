/*
 * Looks up the activity's annotated views in source, stores them in its fields, and sends clicks
 * on iv_back, iv_search and ll_classify_menu to onViewClicked. The three clickable views are also
 * kept here so that unbind can detach their listeners and clear every field. unbind may run only
 * once.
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
import com.lanletro.www.bailitopnews.widget.DropDownMenu;

public class CourseSelectActivity_ViewBinding implements Unbinder {
  private CourseSelectActivity target;

  private View ivBackView;
  private View ivSearchView;
  private View llClassifyMenuView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type, and names the
   * field in the message. The debouncing listeners ignore further clicks until the previous click
   * has been handled.
   */
  @UiThread
  public CourseSelectActivity_ViewBinding(CourseSelectActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.drop_down_menu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvClassifyName = Utils.findRequiredViewAsType(source, R.id.tv_classify_name, "field 'tvClassifyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_classify_menu, "field 'llClassifyMenu' and method 'onViewClicked'");
    target.llClassifyMenu = Utils.castView(view, R.id.ll_classify_menu, "field 'llClassifyMenu'", LinearLayout.class);
    llClassifyMenuView = view;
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
    CourseSelectActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.dropDownMenu = null;
    target.tvClassifyName = null;
    target.llClassifyMenu = null;

    // Detaching the listeners drops the references they hold to the activity, along with the
    // stored views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llClassifyMenuView.setOnClickListener(null);
    llClassifyMenuView = null;
  }
}
