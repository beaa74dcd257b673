package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

/**
 * Asks to delete one row, with its id and position.
 */
public interface DeleteListener {
    void onDelete(String id, int position);
}
