/*
 * Carries a subscription id and the amount to refill it with. Both are set in the constructor and
 * only read through the getters.
 */
package ru.wz.android.finances.subscription.events;

public class SubcriptionRefillRequestedEvent {

    private int id;
    /**
     * A boxed Float, so it can be null.
     */
    private Float amountForSubscription;

    public SubcriptionRefillRequestedEvent(int id, Float amountForSubscription) {
        this.amountForSubscription = amountForSubscription;
        this.id = id;
    }

    public Float getAmountForSubscription(){
        return amountForSubscription;
    }

    public int getId() {
        return id;
    }
}
