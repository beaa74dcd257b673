// Stand-in for Realm's RealmResults (Realm's runtime is native code for Android devices only): the
// objects a query found; clear() removes them from the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void clear() {
        for (E item : new ArrayList<>(items)) item.removeFromRealm();
        items.clear();
    }
}
