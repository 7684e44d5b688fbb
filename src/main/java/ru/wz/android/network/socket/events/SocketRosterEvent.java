/*
 * Packages a list of online roster items into one event object.
 */
package ru.wz.android.network.socket.events;

import java.util.List;

import ru.wz.android.roster.models.OnlineRosterItem;

public class SocketRosterEvent {

    private List<OnlineRosterItem> rosterItems;

    public SocketRosterEvent(List<OnlineRosterItem> rosterItems) {
        // Keeps the list reference as given, with no copy and no null check.
        this.rosterItems = rosterItems;
    }

    public List<OnlineRosterItem> getRosterItems() {
        return rosterItems;
    }
}
