/*
 * Receives reward ranking data to display, or a callback when it's empty.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.model.netentities.RewardRankingEntity;

/**
 * 积分排行榜
 */

public interface RewardRankingView {
    void showRanking(RewardRankingEntity entity);

    void onRankingEmpty();
}
