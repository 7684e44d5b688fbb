/*
 * Data event with one flag, set in the constructor and read-only afterwards, telling whether the
 * server is in maintenance mode.
 */
package ru.wz.android.network.events;

import ru.wz.android.mvp.DataEvent;

public class ServerMaintenanceModeEvent extends DataEvent {

    private boolean underMaintenance;

    public ServerMaintenanceModeEvent(boolean underMaintenance) {
        this.underMaintenance = underMaintenance;
    }

    public boolean isUnderMaintenance() {
        return underMaintenance;
    }

}
