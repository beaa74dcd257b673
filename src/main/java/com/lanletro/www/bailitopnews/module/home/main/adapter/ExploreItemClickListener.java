package com.lanletro.www.bailitopnews.module.home.main.adapter;

/**
 * Tap on a plan's add action.
 */
public interface ExploreItemClickListener {
    void onItemClick(String labelId);
}
