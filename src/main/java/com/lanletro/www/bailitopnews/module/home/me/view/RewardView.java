/*
 * Reward page contract: receives the user's reward summary and reward detail entities, and shows
 * or hides a loading indicator.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.model.netentities.MyRewardDetailEntity;
import com.lanletro.www.bailitopnews.model.netentities.UserInfoRewardEntity;

/**
 * 我的积分
 */


public interface RewardView {
    void showUserReward(UserInfoRewardEntity entity);

    void showRewardDetail(MyRewardDetailEntity entity);

    void showLoading();

    void hideLoading();
}
