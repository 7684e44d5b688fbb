/*
 * Event with no payload; SocketController handles it by refreshing the socket's access token.
 */
package ru.wz.android.network.events;

import ru.wz.android.mvp.DataEvent;

public class AccessTokenUpdatedEvent extends DataEvent {
}
