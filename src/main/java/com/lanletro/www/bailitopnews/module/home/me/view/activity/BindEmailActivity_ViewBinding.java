/*
 * Binds the email-binding activity's views. The constructor looks up each required view in source
 * by id and stores it in the activity's fields. The two clear icons, the captcha button and the
 * done button also get a debounced click listener that forwards to the activity's onClick. Those
 * four clickable views are kept in this object's own fields so unbind can remove their listeners
 * later. unbind nulls every bound field and may succeed only once per binding.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private BindEmailActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them to remove their listeners.
   */
  private View ivClearPhoneView;

  private View ivClearCaptchaView;

  private View btnCaptchaView;

  private View btnDoneView;

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has the wrong type, so a layout mismatch fails here at bind time.
    target.ButterKnifeEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'ButterKnifeEtEmail'", EditText.class);
    // A view that is both a field and a click target is looked up once and then cast, so the
    // stored field and the listener share the same View instance.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ButterKnifeIvClearPhone' and method 'onClick'");
    target.ButterKnifeIvClearPhone = Utils.castView(view, R.id.iv_clear_phone, "field 'ButterKnifeIvClearPhone'", ImageView.class);
    ivClearPhoneView = view;
    // The debouncing listener drops clicks that arrive in quick succession and passes only one to
    // onClick, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_captcha, "field 'iv_clear_captcha' and method 'onClick'");
    target.iv_clear_captcha = Utils.castView(view, R.id.iv_clear_captcha, "field 'iv_clear_captcha'", ImageView.class);
    ivClearCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ButterKnifeEtCaptcha = Utils.findRequiredViewAsType(source, R.id.et_captcha, "field 'ButterKnifeEtCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_captcha, "field 'ButterKnifeBtnCaptcha' and method 'onClick'");
    target.ButterKnifeBtnCaptcha = Utils.castView(view, R.id.btn_captcha, "field 'ButterKnifeBtnCaptcha'", TextView.class);
    btnCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'ButterKnifeBtnDone' and method 'onClick'");
    target.ButterKnifeBtnDone = Utils.castView(view, R.id.btn_done, "field 'ButterKnifeBtnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bind_email_notice = Utils.findRequiredViewAsType(source, R.id.bind_email_notice, "field 'bind_email_notice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before any view is touched, so a repeated unbind fails on the null check above.
    this.target = null;

    target.ButterKnifeEtEmail = null;
    target.ButterKnifeIvClearPhone = null;
    target.iv_clear_captcha = null;
    target.ButterKnifeEtCaptcha = null;
    target.ButterKnifeBtnCaptcha = null;
    target.ButterKnifeBtnDone = null;
    target.bind_email_notice = null;

    // Removing the listener drops the anonymous class that holds target, so the views no longer
    // reference the activity.
    ivClearPhoneView.setOnClickListener(null);
    ivClearPhoneView = null;
    ivClearCaptchaView.setOnClickListener(null);
    ivClearCaptchaView = null;
    btnCaptchaView.setOnClickListener(null);
    btnCaptchaView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
