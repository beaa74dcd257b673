/*
 * Connects a TestPaperResultActivity's title, score, time, message and grid views to its fields,
 * and sends clicks on the back icon and the detail button to the shared onViewClicked handler.
 * That handler tells the two clicks apart by view id. The constructor looks up every view and
 * fails at once on any id missing from source. unbind nulls each field, detaches both listeners
 * and can run only once; a repeat call throws because target has already been cleared.
 */
package com.lanletro.www.bailitopnews.module.home.main.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class TestPaperResultActivity_ViewBinding implements Unbinder {
  private TestPaperResultActivity target;

  /**
   * Stored because a listener was attached to it; unbind uses it to remove that listener.
   */
  private View ivBackView;

  /**
   * Same reason as the back-icon view: unbind needs it to detach the click listener.
   */
  private View btnStartDetailView;

  @UiThread
  public TestPaperResultActivity_ViewBinding(final TestPaperResultActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups check that the found view has the expected class; the text names the field in
    // the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click source is fetched once, then cast and stored.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap on the detail button does
    // not open the exam twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRealScore = Utils.findRequiredViewAsType(source, R.id.tv_real_score, "field 'tvRealScore'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvTestName = Utils.findRequiredViewAsType(source, R.id.tv_test_name, "field 'tvTestName'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    target.tvResultTip = Utils.findRequiredViewAsType(source, R.id.tv_result_tip, "field 'tvResultTip'", TextView.class);
    target.teacherReview = Utils.findRequiredViewAsType(source, R.id.teacher_review, "field 'teacherReview'", TextView.class);
    target.rvResultDetail = Utils.findRequiredViewAsType(source, R.id.rv_result_detail, "field 'rvResultDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_start_detail, "field 'btnStartDetail' and method 'onViewClicked'");
    target.btnStartDetail = Utils.castView(view, R.id.btn_start_detail, "field 'btnStartDetail'", Button.class);
    btnStartDetailView = view;
    // Both listeners call the same handler, which branches on the clicked view's id.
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
    TestPaperResultActivity target = this.target;
    // Reading target and then nulling it means a second unbind fails fast instead of clearing
    // things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the binding holds no view after unbind.
    target.tvTitle = null;
    target.ivBack = null;
    target.tvRealScore = null;
    target.tvTotalScore = null;
    target.tvTestName = null;
    target.tvCostTime = null;
    target.tvFinishTime = null;
    target.tvResultTip = null;
    target.teacherReview = null;
    target.rvResultDetail = null;
    target.btnStartDetail = null;

    // Listeners are detached through the stored views because the activity fields are already null
    // at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnStartDetailView.setOnClickListener(null);
    btnStartDetailView = null;
  }
}
