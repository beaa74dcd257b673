// Stand-in for Realm's RealmObject (Realm's runtime is native code for Android devices only): an
// object kept in the in-process store of Realm.java; removeFromRealm takes it out again.
package io.realm;

import java.util.List;

public abstract class RealmObject {
    List<RealmObject> table;

    public void removeFromRealm() {
        if (table != null) table.remove(this);
        table = null;
    }
}
