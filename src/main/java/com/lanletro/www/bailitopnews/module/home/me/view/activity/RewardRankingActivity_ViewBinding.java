/*
 * Wires RewardRankingActivity to its layout. The constructor fills six view fields on the activity
 * and attaches debounced click listeners that forward taps on the back icon and the rules link to
 * onViewClicked. unbind clears those fields, detaches both listeners, and throws if the bindings
 * were already cleared.
 */
package com.lanletro.www.bailitopnews.module.home.me.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanletro.www.bailitopnews.R;

public class RewardRankingActivity_ViewBinding implements Unbinder {
  private RewardRankingActivity target;

  private View viewBack;

  private View viewGoRank;

  @UiThread
  public RewardRankingActivity_ViewBinding(final RewardRankingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the layout lacks the id or
    // the view has the wrong type, so layout ids and field types must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.tvMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_my_ranking, "field 'tvMyRanking'", TextView.class);
    target.tvTotalPoint = Utils.findRequiredViewAsType(source, R.id.tv_total_point, "field 'tvTotalPoint'", TextView.class);
    target.rvRewardRanking = Utils.findRequiredViewAsType(source, R.id.rv_reward_ranking, "field 'rvRewardRanking'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // Both click views share one handler, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_rank, "method 'onViewClicked'");
    viewGoRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardRankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of touching
    // released views.
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvNickname = null;
    target.tvMyRanking = null;
    target.tvTotalPoint = null;
    target.rvRewardRanking = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewGoRank.setOnClickListener(null);
    viewGoRank = null;
  }
}
