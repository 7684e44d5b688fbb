/*
 * Socket state event that reports the new SignalR hub connection state and whether the change was
 * unexpected.
 */
package ru.wz.android.network.socket.events;

import com.microsoft.signalr.HubConnectionState;

public class SocketStateChangedEvent extends SocketStateEvent {
    private HubConnectionState newState;
    /**
     * Set by whoever creates the event; this class only stores the flag and never derives it.
     */
    private boolean unexpected;

    public SocketStateChangedEvent(HubConnectionState newState, boolean unexpected) {
        this.newState = newState;
        this.unexpected = unexpected;
    }

    public HubConnectionState getNewState() {
        return newState;
    }

    public boolean isUnexpected() {
        return unexpected;
    }
}
