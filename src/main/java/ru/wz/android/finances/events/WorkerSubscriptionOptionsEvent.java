/*
 * Event carrying one WorkerSubscriptionOptionsAll value, which is set in the constructor and
 * returned unchanged, even when null, by its getter.
 */
package ru.wz.android.finances.events;

import ru.wz.android.models.WorkerSubscriptionOptionsAll;
import ru.wz.android.mvp.DataEvent;

@Deprecated
public class WorkerSubscriptionOptionsEvent extends DataEvent {

    private WorkerSubscriptionOptionsAll options;

    public WorkerSubscriptionOptionsEvent(WorkerSubscriptionOptionsAll options ) {
        this.options = options;
    }

    public WorkerSubscriptionOptionsAll getOptions( ) {
        return options;
    }
}
