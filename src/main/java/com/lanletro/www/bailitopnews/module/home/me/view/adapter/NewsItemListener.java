package com.lanletro.www.bailitopnews.module.home.me.view.adapter;

/**
 * Taps on a news row: opening the article, or selecting it in edit mode.
 */
public interface NewsItemListener {
    void onItemClick(String url, String aid, String labelid, String attr, String title, String addNum,
                     String smallThumb, String isstart, String favorites, String articleTitle);

    void onSelect(String id, int position);
}
