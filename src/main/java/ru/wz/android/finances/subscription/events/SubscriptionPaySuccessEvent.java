/*
 * A DataEvent that carries a payment amount as a boxed Float, which can therefore be null.
 */
package ru.wz.android.finances.subscription.events;

import ru.wz.android.mvp.DataEvent;

public class SubscriptionPaySuccessEvent extends DataEvent {
    private Float amount;

    public SubscriptionPaySuccessEvent(Float amount) {
        this.amount = amount;
    }

    public Float getAmount() {
        return amount;
    }
}
