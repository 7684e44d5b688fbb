// Stand-in for Realm's model base class (in-memory Realm stand-in).
package io.realm;

public abstract class RealmObject implements RealmModel {
    // Objects are kept in memory, never deleted under their holder: any object is valid.
    public static boolean isValid(RealmModel object) {
        return object != null;
    }
}
