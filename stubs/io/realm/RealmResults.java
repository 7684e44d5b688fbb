// Stand-in for Realm query results (in-memory Realm stand-in): a snapshot list of stored objects.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> rows) {
        super(rows);
        this.realm = realm;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    /**
     * Needs no open transaction here, while Realm throws IllegalStateException when deleting
     * outside one.
     */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E row : this) {
            realm.remove(row);
        }
        clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        realm.remove(remove(0));
        return true;
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(realm, RealmQuery.sorted(this, new String[]{fieldName}, new Sort[]{sortOrder}));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }
}
