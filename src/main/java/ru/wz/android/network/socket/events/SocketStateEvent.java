package ru.wz.android.network.socket.events;

/**
 * Parent class for socket events.
 */
public abstract class SocketStateEvent {
}
