/*
 * Connects AccountSecurityActivity's annotated fields and its onViewClicked handler to views under
 * a root view. The constructor finds each required id, casts it to the field's type and stores it
 * on the activity. For the six clickable ids it also keeps the view and installs a listener that
 * forwards to onViewClicked. unbind reverses all of this in one pass and may be called only once
 * per binding.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to reject a second call.
   */
  private AccountSecurityActivity target;

  /**
   * These six references exist so that unbind can detach the click listeners installed on exactly
   * these views.
   */
  private View ivBackView;
  private View rlChangePwdView;
  private View rlBindPhoneView;
  private View rlBindEmailView;
  private View togglebuttonQqView;
  private View togglebuttonWxView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, then passes the view
    // on. onViewClicked switches on its id, so one handler serves all six views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'rlChangePwd' and method 'onViewClicked'");
    target.rlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'rlChangePwd'", RelativeLayout.class);
    rlChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBindPhoneResult = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_result, "field 'tvBindPhoneResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'rlBindPhone' and method 'onViewClicked'");
    target.rlBindPhone = Utils.castView(view, R.id.rl_bind_phone, "field 'rlBindPhone'", RelativeLayout.class);
    rlBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBindEmailResult = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_result, "field 'tvBindEmailResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_email, "field 'rlBindEmail' and method 'onViewClicked'");
    target.rlBindEmail = Utils.castView(view, R.id.rl_bind_email, "field 'rlBindEmail'", RelativeLayout.class);
    rlBindEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.togglebutton_qq, "field 'togglebuttonQq' and method 'onViewClicked'");
    target.togglebuttonQq = Utils.castView(view, R.id.togglebutton_qq, "field 'togglebuttonQq'", ToggleButton.class);
    togglebuttonQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.togglebutton_wx, "field 'togglebuttonWx' and method 'onViewClicked'");
    target.togglebuttonWx = Utils.castView(view, R.id.togglebutton_wx, "field 'togglebuttonWx'", ToggleButton.class);
    togglebuttonWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvQqNickname = Utils.findRequiredViewAsType(source, R.id.tv_qq_nickname, "field 'tvQqNickname'", TextView.class);
    target.tvWeixinNickname = Utils.findRequiredViewAsType(source, R.id.tv_weixin_nickname, "field 'tvWeixinNickname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rlChangePwd = null;
    target.tvBindPhoneResult = null;
    target.rlBindPhone = null;
    target.tvBindEmailResult = null;
    target.rlBindEmail = null;
    target.togglebuttonQq = null;
    target.togglebuttonWx = null;
    target.tvQqNickname = null;
    target.tvWeixinNickname = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views stop
    // referencing the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlChangePwdView.setOnClickListener(null);
    rlChangePwdView = null;
    rlBindPhoneView.setOnClickListener(null);
    rlBindPhoneView = null;
    rlBindEmailView.setOnClickListener(null);
    rlBindEmailView = null;
    togglebuttonQqView.setOnClickListener(null);
    togglebuttonQqView = null;
    togglebuttonWxView.setOnClickListener(null);
    togglebuttonWxView = null;
  }
}
