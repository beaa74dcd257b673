// Stand-in for Realm's runtime (Realm's runtime is native code for Android devices only, and needs
// its bytecode transformer): an in-process store, one table of objects per class, shared by every
// instance. Writes take effect at once; transactions only bracket them.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    static final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getInstance(Context context) {
        return new Realm();
    }

    static synchronized List<RealmObject> table(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        if (table == null) tables.put(type, table = new ArrayList<>());
        return table;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(type);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        transaction.execute(this);
        commitTransaction();
    }

    public <E extends RealmObject> E createObject(Class<E> type) {
        try {
            Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return copyToRealm(constructor.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type + " needs a no-argument constructor", e);
        }
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        object.table = table(object.getClass());
        object.table.add(object);
        return object;
    }

    public void close() {
    }
}
