/*
 * Empty subtype of DataEvent that adds no fields or behaviour of its own.
 */
package ru.wz.android.network.socket.events;

import ru.wz.android.mvp.DataEvent;

public class TestingSwitchSocketRequestEvent extends DataEvent {
}
