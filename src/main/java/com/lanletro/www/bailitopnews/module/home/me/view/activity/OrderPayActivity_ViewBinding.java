/*
 * Connects OrderPayActivity to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields, and wires click and check listeners that forward
 * to the activity's onClick and onIntegralChecked. Views that get a listener are also kept in this
 * object's own fields, so unbind can later null every activity field and detach each listener it
 * attached. The constructor runs before unbind, and unbind may run only once, because a second
 * call throws.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.MyRadioGroup;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object releases the views by calling
 * unbind.
 */
public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind, which is how a repeated
   * unbind is detected.
   */
  private OrderPayActivity target;

  /**
   * Views that received a listener. They are kept here rather than read back from the activity
   * because unbind clears the activity fields before it detaches the listeners. btn_use_integral
   * and btn_cancel_use have no activity field at all, so these fields are the only references to
   * them.
   */
  private View ensurePayView;
  private View showCouponView;
  private View checkCouponView;
  private View cancelCouponView;
  private View couponPriceView;
  private View integralCheckView;
  private View payButtonView;
  private View useIntegralView;
  private View cancelUseView;

  /**
   * Every lookup is required. If source has no view with one of these ids, or the view is of
   * another class than the field, the ButterKnife helpers throw at once, and their message quotes
   * the description string, such as "field 'tvEnsurePay' and method 'onClick'". Fields bound
   * before the failing one stay set.
   */
  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // The view is found untyped first because it serves two purposes: the cast copy goes into the
    // activity field, and the plain reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_ensure_pay, "field 'tvEnsurePay' and method 'onClick'");
    target.tvEnsurePay = Utils.castView(view, R.id.tv_ensure_pay, "field 'tvEnsurePay'", TextView.class);
    ensurePayView = view;
    // Every click listener in this constructor calls the same onClick, so the activity must tell
    // the buttons apart by the id of v. DebouncingOnClickListener keeps quickly repeated clicks
    // from all being delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_coupon_view, "field 'tvShowCoupon' and method 'onClick'");
    target.tvShowCoupon = Utils.castView(view, R.id.tv_show_coupon_view, "field 'tvShowCoupon'", TextView.class);
    showCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields that take no listener use a single lookup-and-cast call and are not kept here, since
    // unbind only needs to null them.
    target.etInputCoupon = Utils.findRequiredViewAsType(source, R.id.et_input_coupon, "field 'etInputCoupon'", EditText.class);
    target.llInputCoupon = Utils.findRequiredViewAsType(source, R.id.ll_input_coupon, "field 'llInputCoupon'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_check_coupon, "field 'tvCheckCoupon' and method 'onClick'");
    target.tvCheckCoupon = Utils.castView(view, R.id.tv_check_coupon, "field 'tvCheckCoupon'", TextView.class);
    checkCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_coupon, "field 'tvCancelCoupon' and method 'onClick'");
    target.tvCancelCoupon = Utils.castView(view, R.id.tv_cancel_coupon, "field 'tvCancelCoupon'", TextView.class);
    cancelCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon_price, "field 'llCouponPrice' and method 'onClick'");
    target.llCouponPrice = Utils.castView(view, R.id.ll_coupon_price, "field 'llCouponPrice'", LinearLayout.class);
    couponPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field fCoupon is bound to the generic id frame_layout, so renaming that id in the layout
    // breaks this lookup.
    target.fCoupon = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'fCoupon'", FrameLayout.class);
    target.ivSelectCouponArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_coupon_arrow, "field 'ivSelectCouponArrow'", ImageView.class);
    target.llIntegralInput = Utils.findRequiredViewAsType(source, R.id.ll_integral_input, "field 'llIntegralInput'", LinearLayout.class);
    target.rlIntegralSelect = Utils.findRequiredViewAsType(source, R.id.rl_integral_select, "field 'rlIntegralSelect'", RelativeLayout.class);
    // The check box forwards only the new checked state, not the view. It fires for changes made
    // in code as well as by the user.
    view = Utils.findRequiredView(source, R.id.cb_integral, "field 'cbIntegral' and method 'onIntegralChecked'");
    target.cbIntegral = Utils.castView(view, R.id.cb_integral, "field 'cbIntegral'", CheckBox.class);
    integralCheckView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onIntegralChecked(isChecked);
      }
    });
    target.tvIntegralDiscount = Utils.findRequiredViewAsType(source, R.id.tv_integral_discount, "field 'tvIntegralDiscount'", TextView.class);
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_nomore, "field 'tvNoMore'", TextView.class);
    target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.tv_order_pay_price_top = Utils.findRequiredViewAsType(source, R.id.order_pay_price_top, "field 'tv_order_pay_price_top'", TextView.class);
    target.order_name1 = Utils.findRequiredViewAsType(source, R.id.order_name1, "field 'order_name1'", TextView.class);
    target.order_createtime = Utils.findRequiredViewAsType(source, R.id.order_createtime, "field 'order_createtime'", TextView.class);
    target.tv_order_price_final_pay_bottom = Utils.findRequiredViewAsType(source, R.id.order_price_final_pay, "field 'tv_order_price_final_pay_bottom'", TextView.class);
    target.order_pic = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'order_pic'", ImageView.class);
    target.mode_of_payment = Utils.findRequiredViewAsType(source, R.id.mode_of_payment, "field 'mode_of_payment'", MyRadioGroup.class);
    target.llOrderRoot = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llOrderRoot'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_load_error, "field 'tvError'", TextView.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscount'", LinearLayout.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    // This button and btn_cancel_use get only a click listener and no activity field, so onClick
    // must handle their ids.
    view = Utils.findRequiredView(source, R.id.btn_use_integral, "method 'onClick'");
    useIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_use, "method 'onClick'");
    cancelUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target reference first, so a second call fails with IllegalStateException instead
   * of touching nulled fields. It then nulls each bound activity field, and finally detaches and
   * drops every stored listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEnsurePay = null;
    target.tvShowCoupon = null;
    target.etInputCoupon = null;
    target.llInputCoupon = null;
    target.tvCheckCoupon = null;
    target.tvCancelCoupon = null;
    target.llCouponPrice = null;
    target.fCoupon = null;
    target.ivSelectCouponArrow = null;
    target.llIntegralInput = null;
    target.rlIntegralSelect = null;
    target.cbIntegral = null;
    target.tvIntegralDiscount = null;
    target.tvNoMore = null;
    target.etIntegral = null;
    target.btn_pay = null;
    target.order_name = null;
    target.order_num = null;
    target.tv_order_pay_price_top = null;
    target.order_name1 = null;
    target.order_createtime = null;
    target.tv_order_price_final_pay_bottom = null;
    target.order_pic = null;
    target.mode_of_payment = null;
    target.llOrderRoot = null;
    target.tvError = null;
    target.llDiscount = null;
    target.tvCouponPrice = null;
    target.tvDiscountPrice = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // activity from holding on to it.
    ensurePayView.setOnClickListener(null);
    ensurePayView = null;
    showCouponView.setOnClickListener(null);
    showCouponView = null;
    checkCouponView.setOnClickListener(null);
    checkCouponView = null;
    cancelCouponView.setOnClickListener(null);
    cancelCouponView = null;
    couponPriceView.setOnClickListener(null);
    couponPriceView = null;
    ((CompoundButton) integralCheckView).setOnCheckedChangeListener(null);
    integralCheckView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
    useIntegralView.setOnClickListener(null);
    useIntegralView = null;
    cancelUseView.setOnClickListener(null);
    cancelUseView = null;
  }
}
