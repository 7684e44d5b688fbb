/*
 * Event carrying a list of per-user online roster items, with a lookup by user id.
 */
package ru.wz.android.roster.events;

import java.util.List;

import javax.annotation.Nullable;

import ru.wz.android.mvp.DataEvent;
import ru.wz.android.roster.models.OnlineRosterItem;

public class OnlineRosterDataEvent extends DataEvent {

    private List<OnlineRosterItem> roster;

    public OnlineRosterDataEvent(List<OnlineRosterItem> roster) {
        this.roster = roster;
    }

    public List<OnlineRosterItem> getRoster() {
        return roster;
    }

    @Nullable
    public OnlineRosterItem getItemByUserId(int userId) {
        for (OnlineRosterItem item : roster) {
            if (item.getUserId() == userId) {
                return item;
            }
        }

        return null;
    }
}
