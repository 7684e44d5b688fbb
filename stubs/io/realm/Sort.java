// Stand-in for Realm's sort order (in-memory Realm stand-in).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
