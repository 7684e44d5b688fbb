/*
 * Event that carries an integer amount, set once in the constructor and read through getAmount.
 */
package ru.wz.android.finances.refill.events;

import ru.wz.android.mvp.DataEvent;

public class PaymentProcessedEvent extends DataEvent
{
    int amount;

    public PaymentProcessedEvent(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
