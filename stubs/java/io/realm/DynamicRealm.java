// Stand-in for Realm's DynamicRealm (Realm's runtime is native code for Android devices only): the
// store as a migration sees it; its schema is the names of the classes stored.
package io.realm;

import java.util.Set;
import java.util.TreeSet;

public class DynamicRealm {
    public Set<String> getSchema() {
        Set<String> schema = new TreeSet<>();
        for (Class<?> type : Realm.tables.keySet()) schema.add(type.getSimpleName());
        return schema;
    }
}
