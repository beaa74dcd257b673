package com.lanletro.www.bailitopnews.module.home.discover.adapter;

/**
 * Tap on an activity row.
 */
public interface ActivityListClickListener {
    void onActivityClick(String url, String title, String actId);
}
