/*
 * Keeps a set of history strings as HistoryItem rows in the Realm passed to the constructor, with
 * operations to add, re-add, delete, clear and read all of them. Each write opens and commits its
 * own transaction on that Realm, so a caller must not already hold an open transaction on it.
 * colseRealm closes that Realm, and the helper cannot be used afterwards.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * 数据库操作
 **/
public class HistoryItemHelper {

    Realm mRealm;

    public HistoryItemHelper(Realm mRealm) {
        this.mRealm = mRealm;
    }

    /**
     * Queries the realm argument rather than the field, and is true when at least one row has
     * exactly this item text.
     */
    public Boolean hasData(Realm realm, String item) {
        RealmQuery<HistoryItem> items = realm.where(HistoryItem.class);
        items.equalTo("item", item);
        return items.findAll().size() > 0;
    }

    //添加数据
    public boolean addData(String word) {
        // Starts false and stays false when the word is already stored, so this method never
        // writes a duplicate.
        boolean isSuccess = false;
        if (!hasData(mRealm, word)) {
            mRealm.beginTransaction();
            HistoryItem historyItem = mRealm.createObject(HistoryItem.class);
            historyItem.setItem(word);
            mRealm.commitTransaction();
            isSuccess = true;
        }
        return isSuccess;
    }

    //添加数据 1
    public boolean addData1(String word) {
        // An existing row for the word is deleted before a new one is created, so the word stays
        // stored once and the call always returns true.
        if (hasData(mRealm, word)) {
            delete(word);
        }
        mRealm.beginTransaction();
        HistoryItem historyItem = mRealm.createObject(HistoryItem.class);
        historyItem.setItem(word);
        mRealm.commitTransaction();
        return true;
    }

    public void clearData() {
        mRealm.beginTransaction();
        RealmResults<HistoryItem> historyItems = mRealm.where(HistoryItem.class).findAll();
        // clear() on RealmResults deletes every matched row from the Realm itself, not just from
        // the result list, which is why it runs inside the transaction.
        historyItems.clear();
        mRealm.commitTransaction();
    }

    public ArrayList<String> getAllData() {
        ArrayList<String> words = new ArrayList<>();
        mRealm.beginTransaction();
        RealmResults<HistoryItem> historyItems = mRealm.where(HistoryItem.class).findAll();
        // Only the item strings are copied into the returned list, so the list stays readable
        // after the Realm is closed.
        for (HistoryItem historyItem : historyItems){
            words.add(historyItem.getItem());
        }
        mRealm.commitTransaction();
        return words;
    }

    public void colseRealm() {
        if (mRealm != null) mRealm.close();
    }

    public boolean delete(String word) {
        boolean isSuccess = false;
        if (hasData(mRealm, word)) {
            mRealm.beginTransaction();
            RealmQuery<HistoryItem> items = mRealm.where(HistoryItem.class);
            items.equalTo("item", word);
            // findFirst cannot come back empty here because hasData has just confirmed a match,
            // and only that first matching row is removed.
            HistoryItem item = items.findFirst();
            item.removeFromRealm();
            mRealm.commitTransaction();
            isSuccess = true;
        }
        return isSuccess;
    }

    private HistoryItemHelper() {
    }
}
