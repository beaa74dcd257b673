/*
 * Screen contract that receives the user's reward point balance entity or a failure signal.
 */
package com.lanletro.www.bailitopnews.module.home.me.view;

import com.lanletro.www.bailitopnews.model.netentities.MyRewardPointEntity;

public interface RewardPointView {
    void showRewardPoint(MyRewardPointEntity entity);

    void showRewardPointError();
}
