// Stand-in for Realm's model base class (in-memory Realm stand-in).
package io.realm;

public abstract class RealmObject implements RealmModel {
}
