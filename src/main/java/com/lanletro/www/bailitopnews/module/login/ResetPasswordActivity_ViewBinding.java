/*
 * Connects the reset-password screen's views to the activity's fields and sends clicks on its six
 * clickable views (back, the two show-password icons, the done button and the two clear icons) to
 * the single onViewClicked method, passing the clicked view. The constructor must run after the
 * layout is inflated, because every lookup is required and throws if an id is absent or the view
 * has the wrong type. unbind undoes the constructor: it clears the activity's fields, detaches the
 * listeners and can run only once.
 */
package com.lanletro.www.bailitopnews.module.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ResetPasswordActivity target;

  /**
   * Clickable views are held in their own fields so unbind can still detach their listeners after
   * the activity's fields have been nulled.
   */
  private View ivBackView;
  private View ivSeeOldPwdView;
  private View ivSeeNewPwdView;
  private View btnDoneView;
  private View oldCancelView;
  private View newCancelView;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is missing from
    // source, so a mismatch between layout and fields shows up at bind time rather than on first
    // use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are looked up and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_old_tips, "field 'tvTips'", TextView.class);
    target.llOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'llOldPwd'", LinearLayout.class);
    target.tvOldPwd = Utils.findRequiredViewAsType(source, R.id.tv_old_pwd, "field 'tvOldPwd'", TextView.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_see_old_pwd, "field 'ivSeeOldPwd' and method 'onViewClicked'");
    target.ivSeeOldPwd = Utils.castView(view, R.id.iv_see_old_pwd, "field 'ivSeeOldPwd'", ImageView.class);
    ivSeeOldPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_see_new_pwd, "field 'ivSeeNewPwd' and method 'onViewClicked'");
    target.ivSeeNewPwd = Utils.castView(view, R.id.iv_see_new_pwd, "field 'ivSeeNewPwd'", ImageView.class);
    ivSeeNewPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'btnDone' and method 'onViewClicked'");
    target.btnDone = Utils.castView(view, R.id.btn_done, "field 'btnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_old, "field 'oldCancel' and method 'onViewClicked'");
    target.oldCancel = Utils.castView(view, R.id.iv_cancel_old, "field 'oldCancel'", ImageView.class);
    oldCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_new, "field 'newCancel' and method 'onViewClicked'");
    target.newCancel = Utils.castView(view, R.id.iv_cancel_new, "field 'newCancel'", ImageView.class);
    newCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be nulled before the activity's views are cleared.
    ResetPasswordActivity target = this.target;
    if (target == null) {
      // Guards against a second unbind; the target is nulled just below, so any later call ends up
      // here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.llOldPwd = null;
    target.tvOldPwd = null;
    target.etOldPwd = null;
    target.ivSeeOldPwd = null;
    target.etNewPwd = null;
    target.ivSeeNewPwd = null;
    target.btnDone = null;
    target.oldCancel = null;
    target.newCancel = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // anonymous listeners that point back at the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSeeOldPwdView.setOnClickListener(null);
    ivSeeOldPwdView = null;
    ivSeeNewPwdView.setOnClickListener(null);
    ivSeeNewPwdView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    oldCancelView.setOnClickListener(null);
    oldCancelView = null;
    newCancelView.setOnClickListener(null);
    newCancelView = null;
  }
}
