/*
 * Binds ReportActivity's @BindView fields to views in its layout and releases them again. The
 * constructor resolves each id in source and assigns the typed view to target, failing if any id
 * is missing or has the wrong type. unbind nulls the same fields and the stored target, and a
 * second call throws IllegalStateException.
 */
package com.lanletro.www.bailitopnews.module.report.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;
import com.lanletro.www.bailitopnews.module.report.activity.view.RadarView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target, View source) {
    this.target = target;

    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.radarView = Utils.findRequiredViewAsType(source, R.id.radarView, "field 'radarView'", RadarView.class);
    target.textReason = Utils.findRequiredViewAsType(source, R.id.competition_goal, "field 'textReason'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.proportion = Utils.findRequiredViewAsType(source, R.id.proportion, "field 'proportion'", TextView.class);
    target.competitionTarget = Utils.findRequiredViewAsType(source, R.id.competition_target, "field 'competitionTarget'", TextView.class);
    target.intention = Utils.findRequiredViewAsType(source, R.id.intention, "field 'intention'", TextView.class);
    target.reportScore = Utils.findRequiredViewAsType(source, R.id.report_score, "field 'reportScore'", TextView.class);
    target.reportProportion = Utils.findRequiredViewAsType(source, R.id.report_proportion, "field 'reportProportion'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_info, "field 'recyclerView'", RecyclerView.class);
    // no_report_view is bound as a plain View, so no cast is made and any view type satisfies it;
    // ReportActivity only toggles its visibility and looks up its two buttons.
    target.view = Utils.findRequiredView(source, R.id.no_report_view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.score = null;
    target.radarView = null;
    target.textReason = null;
    target.mRecyclerView = null;
    target.proportion = null;
    target.competitionTarget = null;
    target.intention = null;
    target.reportScore = null;
    target.reportProportion = null;
    target.recyclerView = null;
    target.view = null;
  }
}
