/*
 * Abstract DataEvent base with no members, extended by PendingCreateOrderStopEvent.
 */
package ru.wz.android.shared.events;

import ru.wz.android.mvp.DataEvent;

public abstract class PendingDataStopEvent extends DataEvent {
}
