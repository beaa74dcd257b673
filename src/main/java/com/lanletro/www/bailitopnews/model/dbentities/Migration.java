/*
 * Realm migration hook that only logs the old and new schema versions. It reads the schema but
 * applies no changes to it.
 */
package com.lanletro.www.bailitopnews.model.dbentities;

import com.lanletro.www.bailitopnews.utils.LogUtils;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class Migration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.getSchema();
        LogUtils.log("oldVersion=" + oldVersion + ",newVersion=" + newVersion);
    }
}
