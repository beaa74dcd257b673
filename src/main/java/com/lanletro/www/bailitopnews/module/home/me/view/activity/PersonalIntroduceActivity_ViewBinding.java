/*
 * Binds PersonalIntroduceActivity's text field and send button from a root view and routes
 * debounced send-button clicks to the activity's onClick. unbind nulls both fields and detaches
 * the listener, and it throws if called a second time.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PersonalIntroduceActivity_ViewBinding implements Unbinder {
  private PersonalIntroduceActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's btnSend field has been cleared.
   */
  private View sendButtonView;

  @UiThread
  public PersonalIntroduceActivity_ViewBinding(final PersonalIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if et_content or btn_send is absent or of the wrong class.
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
    sendButtonView = view;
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
    PersonalIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.btnSend = null;

    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
  }
}
