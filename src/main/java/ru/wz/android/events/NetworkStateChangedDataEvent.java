/*
 * Event carrying a connectivity flag; isConnected returns the value given at construction.
 */
package ru.wz.android.events;

import ru.wz.android.mvp.DataEvent;

public class NetworkStateChangedDataEvent extends DataEvent {
    boolean connected;

    public NetworkStateChangedDataEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
