package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

/**
 * Taps on a course row: opening it, or selecting it in edit mode (with its history id).
 */
public interface OnCourseItemListener {
    void onItemClick(String id, String type, String price, String title, String count, String picture);

    void onItemSelect(String id, int position);
}
