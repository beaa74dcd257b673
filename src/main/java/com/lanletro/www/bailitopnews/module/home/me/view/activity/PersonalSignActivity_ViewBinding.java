/*
 * Binds PersonalSignActivity's views with ButterKnife. The constructor stores the content EditText
 * on the activity and sends debounced clicks on the send button to the activity's onClick. unbind
 * reverses both steps and may run only once.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class PersonalSignActivity_ViewBinding implements Unbinder {
  private PersonalSignActivity target;

  private View viewBtnSend;

  @UiThread
  public PersonalSignActivity_ViewBinding(PersonalSignActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalSignActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
