/*
 * Binds CourseAskActivity's two input fields and routes taps on the "all" view to its onClick
 * through a debouncing listener. unbind clears these references and can run only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class CourseAskActivity_ViewBinding implements Unbinder {
  private CourseAskActivity target;

  private View viewAll;

  @UiThread
  public CourseAskActivity_ViewBinding(final CourseAskActivity target, View source) {
    this.target = target;

    View view;
    target.etQuestionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'etQuestionTitle'", EditText.class);
    target.etQuestionDescription = Utils.findRequiredViewAsType(source, R.id.question_description, "field 'etQuestionDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.all, "method 'onClick'");
    viewAll = view;
    // DebouncingOnClickListener filters rapid repeat taps, which keeps the publish action from
    // firing twice in a row.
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
    CourseAskActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuestionTitle = null;
    target.etQuestionDescription = null;

    viewAll.setOnClickListener(null);
    viewAll = null;
  }
}
