/*
 * Stores channel entries as OtherChanelItem rows in the Realm passed in, each one a name plus the
 * Gson JSON of a MainNewsChannel.NewsTitle.LabelArrBean. The constructor seeds three default
 * entries, guarded by the "inited_other" preference flag. The add, delete, clear and list methods
 * then work on that same Realm, each with its own transaction. Names act as keys: addData skips a
 * name that is already present, and delete removes the first row with that name.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import com.lanletro.www.bailitopnews.app.BaseApplication;
import com.lanletro.www.bailitopnews.model.netentities.MainNewsChannel;
import com.lanletro.www.bailitopnews.utils.PreferenceUtils;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class OtherChanelItemHelper {

    Realm mRealm;

    /**
     * mRealm must be assigned before the seeding block below, because addData reads it.
     */
    public OtherChanelItemHelper(Realm mRealm) {
        this.mRealm = mRealm;
        // 首次使用时写入默认频道
        if (!PreferenceUtils.getBoolean(BaseApplication.mAppContext, "inited_other", false)) {
            // Each default entry uses its title as the row name, so if a row with that name
            // already exists, addData skips it and leaves the stored entry unchanged.
            Gson mGson = new Gson();
            MainNewsChannel.NewsTitle.LabelArrBean yf = new MainNewsChannel.NewsTitle.LabelArrBean();
            yf.labelid = "56";
            yf.title = "语言考试";
            yf.url = "no url use labelid";
            addData(yf.title, mGson.toJson(yf));

            MainNewsChannel.NewsTitle.LabelArrBean yf1 = new MainNewsChannel.NewsTitle.LabelArrBean();
            yf1.labelid = "33";
            yf1.title = "网申";
            yf1.url = "no url use labelid";
            addData(yf1.title, mGson.toJson(yf1));

            MainNewsChannel.NewsTitle.LabelArrBean mType2 = new MainNewsChannel.NewsTitle.LabelArrBean();
            mType2.labelid = "31";
            mType2.title = "面试";
            mType2.url = "no url use labelid";
            addData(mType2.title, mGson.toJson(mType2));
            // The flag is set only after all three inserts have returned. If one of them throws,
            // the flag stays false and seeding runs again on the next construction, where names
            // already stored are skipped.
            PreferenceUtils.putBoolean(BaseApplication.mAppContext, "inited_other", true);
        }
    }

    public Boolean hasData(Realm realm, String name) {
        RealmQuery<OtherChanelItem> items = realm.where(OtherChanelItem.class);
        items.equalTo("name", name);
        return items.findAll().size() > 0;
    }

    //添加数据
    public boolean addData(String name, String json) {
        boolean isAdded = false;
        if (!hasData(mRealm, name)) {
            mRealm.beginTransaction();
            OtherChanelItem item = mRealm.createObject(OtherChanelItem.class);
            item.setName(name);
            item.setJson(json);
            mRealm.commitTransaction();
            isAdded = true;
        }
        return isAdded;
    }

    public void clearData() {
        mRealm.beginTransaction();
        RealmResults<OtherChanelItem> items = mRealm.where(OtherChanelItem.class).findAll();
        // Deletes every channel row but leaves the inited_other flag set, so the defaults are not
        // added back on the next construction.
        items.clear();
        mRealm.commitTransaction();
    }

    public ArrayList<OtherChanelItem> getAllData() {
        ArrayList<OtherChanelItem> words = new ArrayList<>();
        mRealm.beginTransaction();
        RealmResults<OtherChanelItem> items = mRealm.where(OtherChanelItem.class).findAll();
        for (OtherChanelItem item : items){
            words.add(item);
        }
        mRealm.commitTransaction();
        return words;
    }

    public boolean delete(String name) {
        boolean isSuccess = false;
        if (hasData(mRealm, name)) {
            mRealm.beginTransaction();
            RealmQuery<OtherChanelItem> items = mRealm.where(OtherChanelItem.class);
            items.equalTo("name", name);

            OtherChanelItem item = items.findFirst();
            item.removeFromRealm();
            mRealm.commitTransaction();
            isSuccess = true;
        }
        return isSuccess;
    }

    public boolean isEmpty() {
        mRealm.beginTransaction();
        // Counts the rows with distinct names, so the method is true only when no channel row
        // exists at all.
        List treasures = mRealm.where(OtherChanelItem.class).distinct("name").findAll();
        mRealm.commitTransaction();
        return treasures.size() <= 0;
    }

    public void colseRealm() {
        if (mRealm != null) mRealm.close();
    }

    private OtherChanelItemHelper() {
    }
}
