/*
 * Deprecated event that wraps a SubscriptionInfo. The value is fixed at construction and returned
 * unchanged by getSubscriptionInfo.
 */
package ru.wz.android.finances.refill.events;

import ru.wz.android.data.finances.models.SubscriptionInfo;
import ru.wz.android.mvp.DataEvent;

@Deprecated
public class WorkerSubscriptionInfoEvent extends DataEvent {

    private final SubscriptionInfo info;

    public WorkerSubscriptionInfoEvent(SubscriptionInfo subscriptionInfo) {
        this.info = subscriptionInfo;
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return info;
    }
}
