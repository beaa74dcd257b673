package com.lanletro.www.bailitopnews.module.home.me.adapter;

/**
 * Tap on a learning plan row.
 */
public interface OnPlanDetailsClickListener {
    void onPlanDetailsClick(String title, int process, String detailsUrl, String labelid, int isSub);
}
