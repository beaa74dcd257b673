package com.lanletro.www.bailitopnews.module.home.me.adapter;

/**
 * The delete (cancel) button of a row, with the row's position and id.
 */
public interface OnPlanDeleteListener {
    void onDelete(int position, String id);
}
