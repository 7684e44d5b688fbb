package ru.wz.android.orders.order.pages.events;

/**
 * Posted when the employer confirms declining the candidate of a personal order.
 */
public class PersonalDeclineConfirmedEvent {
    private final int orderId;
    private final String analyticsLabel;

    public PersonalDeclineConfirmedEvent(int orderId, String analyticsLabel) {
        this.orderId = orderId;
        this.analyticsLabel = analyticsLabel;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getAnalyticsLabel() {
        return analyticsLabel;
    }
}
