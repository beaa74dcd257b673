package com.lanletro.www.bailitopnews.module.home.main.adapter;

/**
 * The article tap under the plan adapters' package name.
 */
public interface ArticleClickListener extends com.lanletro.www.bailitopnews.module.home.main.listener.ArticleClickListener {
}
