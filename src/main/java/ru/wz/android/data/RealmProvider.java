/*
 * Sets up the app's Realm database and hands out instances of it. The constructor must run first:
 * it builds the configuration, makes it the default and keeps it in a static field that getRealm
 * needs for recovery. When opening fails with RealmError, getRealm deletes the database file and
 * opens a new empty one, losing every stored object.
 */
package ru.wz.android.data;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmError;

import ru.wz.android.app.WZApplication;

public class RealmProvider {

    /**
     * Static so the static getRealm can reuse it; stays null until a RealmProvider has been
     * constructed.
     */
    private static RealmConfiguration realmConfiguration;

    public RealmProvider(Context context, String name, long schemaVersion) {
        Realm.init(context.getApplicationContext());
        initDatabase(name, schemaVersion);
    }

    // on a broken database, delete it and open a fresh one
    public static Realm getRealm() {
        try {
            return Realm.getDefaultInstance();
        } catch (RealmError re) {
            Realm.deleteRealm(realmConfiguration);
            Realm.init(WZApplication.getAppContext().getApplicationContext());
            Realm.setDefaultConfiguration(realmConfiguration);
            return Realm.getDefaultInstance();
        }
    }

    /**
     * Removes every object of every type in one transaction but keeps the file and its schema.
     */
    public void clearDatabase() {
        Realm realm = getRealm();
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
        realm.close();
    }

    private void initDatabase(String databaseName, long schemaVersion) {
        realmConfiguration = new RealmConfiguration.Builder()
                .name(databaseName)
                .schemaVersion(schemaVersion)
                .deleteRealmIfMigrationNeeded()
                .allowWritesOnUiThread(true)
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }
}
