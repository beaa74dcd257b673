/*
 * Binds the views of AbroadQuestionEntryActivity's layout to its fields and wires click handling,
 * the way ButterKnife bindings do. The constructor looks up each required view by id in source,
 * casts it and stores it on target. For the back, close and load-error views it also keeps the
 * view in a private field and attaches a debouncing listener that forwards to
 * target.onViewClicked. unbind reverses this: it nulls target's fields, detaches those three
 * listeners and drops the kept views, and it may run only once per binding.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.report.widget.AbroadQuestionSearchView;

public class AbroadQuestionEntryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private AbroadQuestionEntryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View ivBackView;

  private View ivCloseView;

  private View tvLoadErrorView;

  @UiThread
  public AbroadQuestionEntryActivity_ViewBinding(final AbroadQuestionEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, so a layout without iv_back fails
    // here rather than later with a null field; the description string names the field and method
    // for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three clickable views share target.onViewClicked and pass the clicked view, so the
    // handler must tell them apart by id; the debouncing base class filters rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuestionClassify = Utils.findRequiredViewAsType(source, R.id.tv_question_classify, "field 'tvQuestionClassify'", TextView.class);
    target.tvCurrentQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_current_question_num, "field 'tvCurrentQuestionNum'", TextView.class);
    target.tvQuestionCount = Utils.findRequiredViewAsType(source, R.id.tv_question_count, "field 'tvQuestionCount'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.abroadSearchView = Utils.findRequiredViewAsType(source, R.id.abroad_search_view, "field 'abroadSearchView'", AbroadQuestionSearchView.class);
    target.rvOptions = Utils.findRequiredViewAsType(source, R.id.rv_options, "field 'rvOptions'", RecyclerView.class);
    target.llQuestionLayout = Utils.findRequiredViewAsType(source, R.id.ll_question_layout, "field 'llQuestionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_load_error, "field 'tvLoadError' and method 'onViewClicked'");
    target.tvLoadError = Utils.castView(view, R.id.tv_load_error, "field 'tvLoadError'", TextView.class);
    tvLoadErrorView = view;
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
    AbroadQuestionEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivClose = null;
    target.tvQuestionClassify = null;
    target.tvCurrentQuestionNum = null;
    target.tvQuestionCount = null;
    target.tvQuestionTitle = null;
    target.abroadSearchView = null;
    target.rvOptions = null;
    target.llQuestionLayout = null;
    target.tvLoadError = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvLoadErrorView.setOnClickListener(null);
    tvLoadErrorView = null;
  }
}
