package com.lanletro.www.bailitopnews.model.dbentities;

import io.realm.RealmObject;

/**
 * A search word the user entered, kept for the search history.
 */
public class HistoryItem extends RealmObject {
    private String item;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }
}
