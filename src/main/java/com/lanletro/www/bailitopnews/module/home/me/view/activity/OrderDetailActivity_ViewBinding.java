/*
 * ButterKnife binding for OrderDetailActivity. The constructor looks up each annotated view by id
 * in the source view and assigns it to the activity's field. For the four clickable ids it also
 * installs a DebouncingOnClickListener that forwards the click to OrderDetailActivity.onClick.
 * unbind reverses this by nulling each field and removing those four listeners, and it may run
 * only once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value afterwards marks the binding as released and makes a second
   * unbind fail.
   */
  private OrderDetailActivity target;
  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View evaluateView;
  private View payAgainView;
  private View refundView;
  private View rlCourseView;

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is not in the layout, so a
    // missing view fails at bind time and not later. payDivider is kept as a plain View, so no
    // cast is needed.
    target.payDivider = Utils.findRequiredView(source, R.id.pay_divider, "field 'payDivider'");
    target.order_type_name = Utils.findRequiredViewAsType(source, R.id.order_type_name, "field 'order_type_name'", TextView.class);
    target.order_type_icon = Utils.findRequiredViewAsType(source, R.id.order_type_icon, "field 'order_type_icon'", ImageView.class);
    target.order_end_time = Utils.findRequiredViewAsType(source, R.id.order_end_time, "field 'order_end_time'", TextView.class);
    target.iv_order = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'iv_order'", ImageView.class);
    target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", TextView.class);
    target.tv_order_pay_price_top = Utils.findRequiredViewAsType(source, R.id.order_pay_price_top, "field 'tv_order_pay_price_top'", TextView.class);
    target.order_name1 = Utils.findRequiredViewAsType(source, R.id.order_name1, "field 'order_name1'", TextView.class);
    target.order_sn = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_sn'", TextView.class);
    target.order_createtime = Utils.findRequiredViewAsType(source, R.id.order_createtime, "field 'order_createtime'", TextView.class);
    target.tv_order_price_final_pay_bottom = Utils.findRequiredViewAsType(source, R.id.order_price_final_pay, "field 'tv_order_price_final_pay_bottom'", TextView.class);
    // This one local holds each clickable view in turn, through lookup, cast and listener setup.
    View view;
    // The description names both the field and the onClick method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.evaluate, "field 'evaluate' and method 'onClick'");
    target.evaluate = Utils.castView(view, R.id.evaluate, "field 'evaluate'", TextView.class);
    evaluateView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_again, "field 'pay_again' and method 'onClick'");
    target.pay_again = Utils.castView(view, R.id.pay_again, "field 'pay_again'", TextView.class);
    payAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Clicks on refund reach the same onClick, which reads the button's current text to choose
    // between applying and cancelling.
    view = Utils.findRequiredView(source, R.id.refund, "field 'refund' and method 'onClick'");
    target.refund = Utils.castView(view, R.id.refund, "field 'refund'", TextView.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_course, "field 'rl_course' and method 'onClick'");
    target.rl_course = Utils.castView(view, R.id.rl_course, "field 'rl_course'", RelativeLayout.class);
    rlCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining fields have no listener, so each is looked up and cast in one step.
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.llOrderRoot = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llOrderRoot'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvError'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvPointPrice = Utils.findRequiredViewAsType(source, R.id.tv_point_price, "field 'tvPointPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views after unbinding.
    target.payDivider = null;
    target.order_type_name = null;
    target.order_type_icon = null;
    target.order_end_time = null;
    target.iv_order = null;
    target.order_name = null;
    target.tv_order_pay_price_top = null;
    target.order_name1 = null;
    target.order_sn = null;
    target.order_createtime = null;
    target.tv_order_price_final_pay_bottom = null;
    target.evaluate = null;
    target.pay_again = null;
    target.refund = null;
    target.rl_course = null;
    target.tvPayment = null;
    target.llOrderRoot = null;
    target.tvError = null;
    target.llCoupon = null;
    target.llDiscount = null;
    target.llPoint = null;
    target.tvCouponPrice = null;
    target.tvDiscountPrice = null;
    target.tvPointPrice = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity through their click handlers.
    evaluateView.setOnClickListener(null);
    evaluateView = null;
    payAgainView.setOnClickListener(null);
    payAgainView = null;
    refundView.setOnClickListener(null);
    refundView = null;
    rlCourseView.setOnClickListener(null);
    rlCourseView = null;
  }
}
