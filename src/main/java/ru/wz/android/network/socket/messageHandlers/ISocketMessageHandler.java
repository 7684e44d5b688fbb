/*
 * Contract for socket message handlers: apply tests whether a message belongs to the handler, and
 * handle processes it.
 */
package ru.wz.android.network.socket.messageHandlers;

import ru.wz.android.network.socket.SocketMessage;

public interface ISocketMessageHandler {
    boolean apply(SocketMessage socketMessage);
    void handle(SocketMessage socketMessage);
}
