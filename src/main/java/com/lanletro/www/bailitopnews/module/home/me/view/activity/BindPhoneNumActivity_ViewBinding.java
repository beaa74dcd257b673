/*
 * Generated binding for the phone-change activity. It looks up nine required views by id, assigns
 * them to the activity's fields, and attaches a debounced click listener to the five clickable
 * ones. That listener forwards every click to the activity's single onClick. The clickable views
 * are also kept here so unbind can remove their listeners after nulling the activity's fields. A
 * second unbind throws.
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

public class BindPhoneNumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already cleared.
   */
  private BindPhoneNumActivity target;

  /**
   * These five views are the click targets, and are stored so their listeners can be removed in
   * unbind.
   */
  private View ivClearPhone1View;

  private View ivClearPhone2View;

  private View ivClearCaptchaView;

  private View btnCaptchaView;

  private View btnDoneView;

  @UiThread
  public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an exception naming the field, so the layout
    // must contain every bound id.
    target.ButterKnifeBindPhoneNotice = Utils.findRequiredViewAsType(source, R.id.bind_phone_notice, "field 'ButterKnifeBindPhoneNotice'", TextView.class);
    target.ButterKnifeEtBinded = Utils.findRequiredViewAsType(source, R.id.et_binded, "field 'ButterKnifeEtBinded'", EditText.class);
    // Found as a plain View and then cast, so the same instance is stored in the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_clear_phone1, "field 'ButterKnifeIvClearPhone1' and method 'onClick'");
    target.ButterKnifeIvClearPhone1 = Utils.castView(view, R.id.iv_clear_phone1, "field 'ButterKnifeIvClearPhone1'", ImageView.class);
    ivClearPhone1View = view;
    // The debounced listener ignores clicks that follow too closely and passes one click to
    // onClick, where the id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final in the constructor, so the listener calls the activity directly and not
        // this binding's target field, which unbind later nulls.
        target.onClick(v);
      }
    });
    target.ButterKnifeEtBind = Utils.findRequiredViewAsType(source, R.id.et_bind, "field 'ButterKnifeEtBind'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone2, "field 'ButterKnifeIvClearPhone2' and method 'onClick'");
    target.ButterKnifeIvClearPhone2 = Utils.castView(view, R.id.iv_clear_phone2, "field 'ButterKnifeIvClearPhone2'", ImageView.class);
    ivClearPhone2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_captcha, "field 'ButterKnifeIvClearCaptcha' and method 'onClick'");
    target.ButterKnifeIvClearCaptcha = Utils.castView(view, R.id.iv_clear_captcha, "field 'ButterKnifeIvClearCaptcha'", ImageView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneNumActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled first so the check above rejects any repeated call.
    this.target = null;

    target.ButterKnifeBindPhoneNotice = null;
    target.ButterKnifeEtBinded = null;
    target.ButterKnifeIvClearPhone1 = null;
    target.ButterKnifeEtBind = null;
    target.ButterKnifeIvClearPhone2 = null;
    target.ButterKnifeIvClearCaptcha = null;
    target.ButterKnifeEtCaptcha = null;
    target.ButterKnifeBtnCaptcha = null;
    target.ButterKnifeBtnDone = null;

    // Removing listeners releases the anonymous classes that capture the activity. The references
    // are then dropped from this binding.
    ivClearPhone1View.setOnClickListener(null);
    ivClearPhone1View = null;
    ivClearPhone2View.setOnClickListener(null);
    ivClearPhone2View = null;
    ivClearCaptchaView.setOnClickListener(null);
    ivClearCaptchaView = null;
    btnCaptchaView.setOnClickListener(null);
    btnCaptchaView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
  }
}
