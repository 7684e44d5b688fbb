// Stand-in for Realm's model marker interface (in-memory Realm stand-in; the native core cannot load here).
package io.realm;

public interface RealmModel {
}
