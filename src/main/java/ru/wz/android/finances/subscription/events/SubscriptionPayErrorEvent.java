/*
 * Signals a failed subscription payment, carrying the integer result code passed by whoever raised
 * it.
 */
package ru.wz.android.finances.subscription.events;

import ru.wz.android.mvp.DataEvent;

public class SubscriptionPayErrorEvent extends DataEvent {

    int result;

    public SubscriptionPayErrorEvent(int result) {
        this.result = result;
    }

    public int getResult(){
        return result;
    }
}
