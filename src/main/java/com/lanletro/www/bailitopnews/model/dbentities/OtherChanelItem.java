package com.lanletro.www.bailitopnews.model.dbentities;

import io.realm.RealmObject;

/**
 * A news channel the user has not subscribed, with its JSON.
 */
public class OtherChanelItem extends RealmObject {
    private String name;
    private String json;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
