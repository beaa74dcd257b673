package com.lanletro.www.bailitopnews.module.home.main.listener;

/**
 * Tap on a plan in the explore list.
 */
public interface ExploreItemClickListener {
    void onPlanClick(String planId);
}
