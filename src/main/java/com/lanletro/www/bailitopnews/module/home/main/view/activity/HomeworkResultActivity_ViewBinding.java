/*
 * Connects HomeworkResultActivity to its layout. The constructor finds each required view, assigns
 * it to the activity's fields, and routes clicks on the redo, analysis and back views to
 * onViewClicked. unbind undoes this once, nulling the fields and removing the three click
 * listeners, and throws if it is called again.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;

public class HomeworkResultActivity_ViewBinding implements Unbinder {
  private HomeworkResultActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners; the
   * analysis and back views have no field in the activity.
   */
  private View viewDoAgain;

  private View viewSeeAnalysis;

  private View viewBack;

  @UiThread
  public HomeworkResultActivity_ViewBinding(final HomeworkResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source has no view with this id or the view is not of the
    // given class; the string names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", RichText.class);
    target.tvUserResult = Utils.findRequiredViewAsType(source, R.id.tv_user_result, "field 'tvUserResult'", TextView.class);
    target.tvTeacherSay = Utils.findRequiredViewAsType(source, R.id.tv_teacher_say, "field 'tvTeacherSay'", TextView.class);
    // The redo button is both a field and a click source, so it is found once and then cast to
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_do_again, "field 'btnDoAgain' and method 'onViewClicked'");
    target.btnDoAgain = Utils.castView(view, R.id.btn_do_again, "field 'btnDoAgain'", Button.class);
    viewDoAgain = view;
    // DebouncingOnClickListener ignores further taps until the main thread runs the re-enable step
    // it posts, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'llActions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_see_analysis, "method 'onViewClicked'");
    viewSeeAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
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
    HomeworkResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before anything else, so any later unbind call throws above.
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvUserResult = null;
    target.tvTeacherSay = null;
    target.btnDoAgain = null;
    target.llActions = null;

    // Removing the listeners drops their references to the activity along with the views.
    viewDoAgain.setOnClickListener(null);
    viewDoAgain = null;
    viewSeeAnalysis.setOnClickListener(null);
    viewSeeAnalysis = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
