/*
 * Binds MyCouponActivity's tab layout, pager and tv_use_nothing view into its fields, and forwards
 * pager scroll-state changes and clicks to its methods. The constructor finds each view by id and
 * fails with a message naming the field if one is missing. It keeps the views and the listener so
 * unbind can remove exactly those. unbind may run once; a second call throws
 * IllegalStateException.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.app.MainTransBaseActivity_ViewBinding;

public class MyCouponActivity_ViewBinding extends MainTransBaseActivity_ViewBinding {
  private MyCouponActivity target;

  /**
   * Views and listener kept so unbind can detach what the constructor attached.
   */
  private View viewPagerView;
  private ViewPager.OnPageChangeListener viewPagerOnPageChangeListener;
  private View tvUseNothingView;

  @UiThread
  public MyCouponActivity_ViewBinding(MyCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.discover_viewpagertab, "field 'viewPagerTab'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager' and method 'onPageScrollStateChanged'");
    target.viewPager = Utils.castView(view, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    viewPagerView = view;
    // Only scroll-state changes are forwarded; scrolled and selected events are ignored.
    viewPagerOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageSelected(int position) {
      }

      public void onPageScrollStateChanged(int state) {
        target.onPageScrollStateChanged(state);
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewPagerOnPageChangeListener);
    view = Utils.findRequiredView(source, R.id.tv_use_nothing, "field 'tvUseNothing' and method 'onViewClick'");
    target.tvUseNothing = Utils.castView(view, R.id.tv_use_nothing, "field 'tvUseNothing'", TextView.class);
    tvUseNothingView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.viewPagerTab = null;
    target.viewPager = null;
    target.tvUseNothing = null;

    ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerOnPageChangeListener);
    viewPagerOnPageChangeListener = null;
    viewPagerView = null;
    tvUseNothingView.setOnClickListener(null);
    tvUseNothingView = null;

    // The base class's bindings are cleared after this class's own.
    super.unbind();
  }
}
