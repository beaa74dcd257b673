// Stand-in for Realm's RealmMigration (Realm's runtime is native code for Android devices only).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
