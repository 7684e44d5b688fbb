/*
 * Serves online-roster items for chat users from the Realm database and asks the network for them
 * when they are missing or stale. Reads return detached copies and post them as an
 * OnlineRosterDataEvent. updateRosterItems writes received items back and posts them as well.
 * Staleness is measured against getUpdatePeriod, the stored preference floored at 10 seconds.
 */
package ru.wz.android.data;

import io.realm.Realm;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import ru.wz.android.data.usersRoster.net.OnlineUsersGetRequest;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.roster.events.OnlineRosterDataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;
import ru.wz.android.utils.CrashlyticsWZ;
import ru.wz.android.utils.EBusUtil;

/**
 * Содержит данные пользователей чата.
 */
public class RosterProvider {

    private static final String TAG = RosterProvider.class.getSimpleName();

    PreferencesProvider preferencesProvider;
    RealmProvider realmProvider;
    protected NetworkProvider networkProvider;

    public RosterProvider(RealmProvider realmProvider, NetworkProvider networkProvider, PreferencesProvider preferencesProvider) {
        this.realmProvider = realmProvider;
        this.networkProvider = networkProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Nullable
    public OnlineRosterItem getRosterItem(int userId, boolean sync) {
        OnlineRosterItem rosterItem = getLocalRosterItem(userId);
        if (rosterItem == null) {
            networkProvider.sendIfNotExecuted(new OnlineUsersGetRequest(Collections.singleton(userId)));
        } else {
            if (sync) {
                EBusUtil.post(new OnlineRosterDataEvent(Collections.singletonList(rosterItem)));
            }
        }
        return rosterItem;
    }


    @Nullable
    protected OnlineRosterItem getLocalRosterItem(int userId) {
        Realm realm = RealmProvider.getRealm();
        try {
            OnlineRosterItem rosterItem = realm.where(OnlineRosterItem.class).equalTo("userId", userId).findFirst();
            // copyFromRealm detaches the object so it stays readable after the realm is closed in
            // finally.
            return rosterItem != null ? realm.copyFromRealm(rosterItem) : null;
        } finally {
            realm.close();
        }
    }

    public void getRosterItems(Set<Integer> userIds, boolean updateIfStale) {
        Realm realm = RealmProvider.getRealm();
        try {
            List<OnlineRosterItem> rosterItems = realm.copyFromRealm(realm.where(OnlineRosterItem.class)
                    .in("userId", userIds.toArray(new Integer[userIds.size()])).findAll());
            // Posted before the staleness check, as an empty list when none of the ids are stored.
            EBusUtil.post(new OnlineRosterDataEvent(rosterItems));

            if (updateIfStale) {
                boolean needUpdate = false;

                long currentTime = System.currentTimeMillis();

                // Fewer rows than ids means some users are missing, so all of the ids are
                // requested again.
                if (userIds.size() != rosterItems.size()) {
                    needUpdate = true;
                } else {
                    for (OnlineRosterItem rosterItem : rosterItems) {
                        // Example: with a period of 30000 ms, an item updated 29500 ms ago gives
                        // 29500 > 29000, so a refresh is sent; items within one second of the
                        // period count as stale.
                        if (currentTime - rosterItem.getLastUpdateTime() > (getUpdatePeriod() - 1000)) {
                            needUpdate = true;
                            break;
                        }
                    }
                }

                if (needUpdate) {
                    networkProvider.sendIfNotExecuted(new OnlineUsersGetRequest(userIds));
                }
            }
        } catch (Exception e) {
            CrashlyticsWZ.logException(e);
        } finally {
            realm.close();
        }
    }

    public void updateRosterItems(List<OnlineRosterItem> rosterItems) {
        Realm realm = RealmProvider.getRealm();
        try {
            realm.beginTransaction();
            // Inserts new rows, or overwrites existing ones that have the same primary key.
            realm.copyToRealmOrUpdate(rosterItems);
            realm.commitTransaction();
        } catch (Exception e) {
            CrashlyticsWZ.logException(e);
        } finally {
            realm.close();
        }
        // Posted after the realm is closed, even when the write failed and was only logged.
        EBusUtil.post(new OnlineRosterDataEvent(rosterItems));
    }

    public long getUpdatePeriod() {
        long updatePeriod = preferencesProvider.getOnlineUpdatePeriod();
        // Example: a stored 5000 ms becomes 10000, while 60000 stays as it is.
        if (updatePeriod <= TimeUnit.SECONDS.toMillis(10)) updatePeriod = TimeUnit.SECONDS.toMillis(10);
        return updatePeriod;
    }
}
