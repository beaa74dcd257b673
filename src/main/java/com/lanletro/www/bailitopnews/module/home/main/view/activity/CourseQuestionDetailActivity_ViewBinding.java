/*
 * Connects CourseQuestionDetailActivity's view fields and handlers to its layout. The constructor
 * looks up each required view by id and assigns it, typed, to the matching field. Clicks on the
 * course label, cancel and send go to target.onClick, and after-text changes in the reply box go
 * to target.onTextChanged. unbind undoes this: it clears the fields, detaches the listeners and
 * may run only once.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.widget.richtext.RichText;

public class CourseQuestionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CourseQuestionDetailActivity target;

  /**
   * Held together with cancelView and sendView so unbind can detach the click listeners it set.
   */
  private View fromCourseView;

  private View cancelView;

  private View sendView;

  private View replyView;

  /**
   * The same watcher instance has to be kept, because removeTextChangedListener needs the object
   * that was added.
   */
  private TextWatcher replyTextWatcher;

  @UiThread
  public CourseQuestionDetailActivity_ViewBinding(final CourseQuestionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is missing from the source view or the
    // view has another type.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rootView'", RelativeLayout.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.tvQuestionDescription = Utils.findRequiredViewAsType(source, R.id.tv_question_description, "field 'tvQuestionDescription'", RichText.class);
    target.tvUsernameDate = Utils.findRequiredViewAsType(source, R.id.tv_username_date, "field 'tvUsernameDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_from_course, "field 'tvFromCourse' and method 'onClick'");
    target.tvFromCourse = Utils.castView(view, R.id.tv_from_course, "field 'tvFromCourse'", TextView.class);
    fromCourseView = view;
    // The debouncing listener drops a click that arrives before the previous click's handling has
    // been re-enabled, so a fast double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_reply, "field 'etReply' and method 'onTextChanged'");
    target.etReply = Utils.castView(view, R.id.et_reply, "field 'etReply'", EditText.class);
    replyView = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
    replyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(replyTextWatcher);
    target.rlError = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rlError'", NestedScrollView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.textView, "field 'tvNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseQuestionDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.rootView = null;
    target.tvQuestionTitle = null;
    target.tvQuestionDescription = null;
    target.tvUsernameDate = null;
    target.tvFromCourse = null;
    target.mRecyclerView = null;
    target.tvCancel = null;
    target.tvSend = null;
    target.etReply = null;
    target.rlError = null;
    target.tvNote = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    fromCourseView.setOnClickListener(null);
    fromCourseView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    ((TextView) replyView).removeTextChangedListener(replyTextWatcher);
    replyTextWatcher = null;
    replyView = null;
  }
}
