/*
 * Binds SettingActivity's views from the source view. Display-only views are found and cast
 * straight into the activity's fields. The eight clickable views are also kept in fields of this
 * class and get DebouncingOnClickListener instances that forward to target.onClick(View); their
 * ids match the @OnClick list on the activity. unbind nulls every bound field on the activity,
 * then removes each listener and drops the kept view.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null here means the bindings were already
   * cleared.
   */
  private SettingActivity target;

  /**
   * These references let unbind detach the listeners even after the activity's own fields have
   * been nulled.
   */
  private View toggleButtonView;
  private View playNetToggleView;
  private View cacheView;
  private View versionView;
  private View aboutUsView;
  private View loginOutView;
  private View personalInfoView;
  private View accountSecurityView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type; the string names the
    // field for that error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ButterKnifeIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ButterKnifeIvBack'", ImageView.class);
    target.ButterKnifeTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'ButterKnifeTvTitle'", TextView.class);
    View view;
    // Finding and casting in two steps lets the same View be stored in the field, kept for unbind
    // and given a listener; the description names both the field and the click method for errors.
    view = Utils.findRequiredView(source, R.id.togglebutton, "field 'toggleButton' and method 'onClick'");
    target.toggleButton = Utils.castView(view, R.id.togglebutton, "field 'toggleButton'", ToggleButton.class);
    toggleButtonView = view;
    // ButterKnife's debouncer drops a second click that arrives before the re-enable it posts
    // after the first one runs, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which then switches on v.getId().
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_net_togglebutton, "field 'play_net_togglebutton' and method 'onClick'");
    target.play_net_togglebutton = Utils.castView(view, R.id.play_net_togglebutton, "field 'play_net_togglebutton'", ToggleButton.class);
    playNetToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The push labels, the push row and the cache label get no listener.
    target.tvPush = Utils.findRequiredViewAsType(source, R.id.tv_push, "field 'tvPush'", TextView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_push_news, "field 'tvNews'", TextView.class);
    target.ButterKnifeRlPush = Utils.findRequiredViewAsType(source, R.id.rl_push, "field 'ButterKnifeRlPush'", RelativeLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_cache, "field 'ButterKnifeRlCache' and method 'onClick'");
    target.ButterKnifeRlCache = Utils.castView(view, R.id.rl_cache, "field 'ButterKnifeRlCache'", RelativeLayout.class);
    cacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The activity also turns this row's clickable flag off and on, on top of the debouncing set
    // here.
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'ButterKnifeRlVersion' and method 'onClick'");
    target.ButterKnifeRlVersion = Utils.castView(view, R.id.rl_version, "field 'ButterKnifeRlVersion'", RelativeLayout.class);
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ButterKnifeImageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'ButterKnifeImageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_about_us, "field 'ButterKnifeRlAboutUs' and method 'onClick'");
    target.ButterKnifeRlAboutUs = Utils.castView(view, R.id.rl_about_us, "field 'ButterKnifeRlAboutUs'", RelativeLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onClick'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_info, "field 'rlPersonalInfo' and method 'onClick'");
    target.rlPersonalInfo = Utils.castView(view, R.id.rl_personal_info, "field 'rlPersonalInfo'", RelativeLayout.class);
    personalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_security, "field 'rlAccountSecurity' and method 'onClick'");
    target.rlAccountSecurity = Utils.castView(view, R.id.rl_account_security, "field 'rlAccountSecurity'", RelativeLayout.class);
    accountSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Login-dependent container and new-version dot, whose visibility the activity sets from login
    // state and stored flags.
    target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
    target.new_version_notice = Utils.findRequiredViewAsType(source, R.id.new_version_notice, "field 'new_version_notice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws instead of failing on the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy of target is used because this.target was nulled just above.
    target.tvVersion = null;
    target.ButterKnifeIvBack = null;
    target.ButterKnifeTvTitle = null;
    target.toggleButton = null;
    target.play_net_togglebutton = null;
    target.tvPush = null;
    target.tvNews = null;
    target.ButterKnifeRlPush = null;
    target.tvCache = null;
    target.ButterKnifeRlCache = null;
    target.ButterKnifeRlVersion = null;
    target.ButterKnifeImageView2 = null;
    target.ButterKnifeRlAboutUs = null;
    target.btnLoginOut = null;
    target.rlPersonalInfo = null;
    target.rlAccountSecurity = null;
    target.llUserInfo = null;
    target.new_version_notice = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding a
    // reference to the activity.
    toggleButtonView.setOnClickListener(null);
    toggleButtonView = null;
    playNetToggleView.setOnClickListener(null);
    playNetToggleView = null;
    cacheView.setOnClickListener(null);
    cacheView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    personalInfoView.setOnClickListener(null);
    personalInfoView = null;
    accountSecurityView.setOnClickListener(null);
    accountSecurityView = null;
  }
}
