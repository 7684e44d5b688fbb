/*
 * Event that carries an order id and the id of the candidate accepted for it. Both values are set
 * once in the constructor and read back only through the getters.
 */
package ru.wz.android.orders.order.events;

import ru.wz.android.mvp.DataEvent;

public class CandidateAcceptedDataEvent extends DataEvent {
    private int orderId;
    private int candidateId;

    public CandidateAcceptedDataEvent(int orderId, int candidateId) {
        this.orderId = orderId;
        this.candidateId = candidateId;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getCandidateId() {
        return candidateId;
    }
}
