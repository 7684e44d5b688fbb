/*
 * Abstract DataEvent base with no members, extended by PendingCreateOrderDataEvent.
 */
package ru.wz.android.shared.events;

import ru.wz.android.mvp.DataEvent;

public abstract class PendingDataEvent extends DataEvent {
}
