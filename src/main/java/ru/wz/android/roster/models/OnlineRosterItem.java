/*
 * Realm-stored online status of one user. userId is the primary key, so each user has at most one
 * stored row. ONLINE and OFFLINE name the two status values.
 */
package ru.wz.android.roster.models;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class OnlineRosterItem implements RealmModel {

    public static final int ONLINE = 1;
    public static final int OFFLINE = 0;

    /**
     * Strings matching the declared field names, for naming fields in Realm queries.
     */
    public interface Field {
        String ID = "userId";
        String STATUS = "status";
        String LAST_UPDATE_TIME = "lastUpdateTime";
    }

    @PrimaryKey
    private int userId;
    private int status;
    private long lastUpdateTime;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public OnlineRosterItem() { }

    public OnlineRosterItem(int userId, int status, long lastUpdateTime) {
        this.userId = userId;
        this.status = status;
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}
