// Stand-in for Realm's unrecoverable database error (in-memory Realm stand-in).
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String message) {
        super(message);
    }
}
