package com.lanletro.www.bailitopnews.module.home.me.adapter;

/**
 * Tap on a knowledge point of a plan, with its keyword.
 */
public interface OnPlanClickListener {
    void onPlanClick(String knId);
}
