/*
 * Event carrying the amount a completed deposit added, read back through getAdded.
 */
package ru.wz.android.finances.events;

import ru.wz.android.mvp.DataEvent;

public class DepositCompletedEvent extends DataEvent {

    private float added;

    public DepositCompletedEvent(float added) {
        this.added = added;
    }

    public float getAdded() {
        return added;
    }
}
