/*
 * A DataEvent subtype with no fields of its own, told apart from other events only by its type.
 */
package ru.wz.android.home.notify.events;

import ru.wz.android.mvp.DataEvent;

public class NotifyLoadDataEvent extends DataEvent {
    public NotifyLoadDataEvent() {

    }
}
