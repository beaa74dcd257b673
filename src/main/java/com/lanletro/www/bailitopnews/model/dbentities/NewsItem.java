/*
 * Realm entity that pairs a string id with a stored news string. NewsItemHelper uses the id to
 * skip duplicates and puts the jsonNews text into newsItem.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import io.realm.RealmObject;

/**
 * 数据库实体类
 **/
public class NewsItem extends RealmObject {
    private String id;
    private String newsItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsItem() {
        return newsItem;
    }

    public void setNewsItem(String newsItem) {
        this.newsItem = newsItem;
    }
}
