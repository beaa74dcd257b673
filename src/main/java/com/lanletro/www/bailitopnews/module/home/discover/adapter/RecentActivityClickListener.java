package com.lanletro.www.bailitopnews.module.home.discover.adapter;

/**
 * Tap on an activity of the recent strip.
 */
public interface RecentActivityClickListener {
    void onRecentClick(String url, String title, String actId);
}
