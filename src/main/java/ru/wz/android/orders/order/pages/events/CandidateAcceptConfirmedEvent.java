/*
 * An immutable event carrying what the accept step needs once the user confirms: the order, the
 * candidate, the candidate's name and an analytics label. All fields are set in the constructor
 * and only read afterwards.
 */
package ru.wz.android.orders.order.pages.events;

/**
 * Posted when the employer confirms accepting a candidate in the confirmation dialog.
 */
public class CandidateAcceptConfirmedEvent {
    private final int orderId;
    private final int candidateId;
    private final String candidateName;
    private final String analyticsLabel;

    public CandidateAcceptConfirmedEvent(int orderId, int candidateId, String candidateName, String analyticsLabel) {
        this.orderId = orderId;
        this.candidateId = candidateId;
        this.candidateName = candidateName;
        this.analyticsLabel = analyticsLabel;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getCandidateId() {
        return candidateId;
    }

    public String getCandidateName() {
        return candidateName;
    }

    public String getAnalyticsLabel() {
        return analyticsLabel;
    }
}
