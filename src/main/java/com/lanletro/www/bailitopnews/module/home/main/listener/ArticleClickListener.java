package com.lanletro.www.bailitopnews.module.home.main.listener;

/**
 * Tap on an article row; the fields become NewsDetailsActivity's extras of the same names.
 */
public interface ArticleClickListener {
    void onArticleClick(String url, String aid, String labelId, String attr, String title, String addNum,
                        String smallThumb, String isStart, String favorites, String articleTitle);
}
