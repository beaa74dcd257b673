/*
 * Caches news strings in Realm keyed by id, storing each id at most once, and can list or wipe the
 * cache. Each operation runs in its own transaction on the Realm given to the constructor.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

public class NewsItemHelper {

    Realm mRealm;

    public NewsItemHelper(Realm mRealm) {
        this.mRealm = mRealm;
    }

    public Boolean hasData(Realm realm, String id) {
        RealmQuery<NewsItem> items = realm.where(NewsItem.class);
        items.equalTo("id", id);
        return items.findAll().size() > 0;
    }

    //添加数据
    public void addData(String id, String jsonNews) {
        // A second call with an id that is already stored is ignored, so the first stored JSON is
        // kept and is not replaced.
        if (!hasData(mRealm, id)) {
            mRealm.beginTransaction();
            NewsItem newsItem = mRealm.createObject(NewsItem.class);
            newsItem.setId(id);
            newsItem.setNewsItem(jsonNews);
            mRealm.commitTransaction();
        }
    }

    public void clearData() {
        mRealm.beginTransaction();
        RealmResults<NewsItem> items = mRealm.where(NewsItem.class).findAll();
        items.clear();
        mRealm.commitTransaction();
    }

    public ArrayList<NewsItem> getAllData() {
        ArrayList<NewsItem> words = new ArrayList<>();
        mRealm.beginTransaction();
        // The returned list holds the managed NewsItem objects themselves, so they can only be
        // read while this Realm is open.
        RealmResults<NewsItem> historyItems = mRealm.where(NewsItem.class).findAll();
        for (NewsItem historyItem : historyItems){
            words.add(historyItem);
        }
        mRealm.commitTransaction();
        return words;
    }

    public void colseRealm() {
        if (mRealm != null) mRealm.close();
    }

    private NewsItemHelper() {
    }
}
