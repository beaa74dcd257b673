package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

/**
 * Tap on the revealed action of a swiped row, with its adapter position.
 */
public interface ItemClickListener {
    void onItemClick(int position);
}
