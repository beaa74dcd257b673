package com.lanletro.www.bailitopnews.module.home.main.adapter;

/**
 * Tap on a learning plan row; opens its details.
 */
public interface OnSubscribeClickListener {
    void onSubscribeClick(String imageUrl, String title, String subTitle, String labelId, boolean isSubscribed, int addNum);
}
