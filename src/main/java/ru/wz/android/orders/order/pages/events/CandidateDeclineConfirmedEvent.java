/*
 * An immutable event holding the order, the candidate to decline and an analytics label, all set
 * once in the constructor. Unlike the accept event, it carries no candidate name.
 */
package ru.wz.android.orders.order.pages.events;

/**
 * Posted when the employer confirms declining a candidate in the confirmation dialog.
 */
public class CandidateDeclineConfirmedEvent {
    private final int orderId;
    private final int candidateId;
    private final String analyticsLabel;

    public CandidateDeclineConfirmedEvent(int orderId, int candidateId, String analyticsLabel) {
        this.orderId = orderId;
        this.candidateId = candidateId;
        this.analyticsLabel = analyticsLabel;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public String getAnalyticsLabel() {
        return analyticsLabel;
    }
}
