/*
 * Declares two operations: fetching subscription options and paying for a subscription.
 */
package ru.wz.android.finances.subscription.interfaces;

public interface ISubscriptionPaymentInteractor {

    public void getSubscriptionOptions();
    public void paySubscription(int subscriptionId, Float amountPayed);
}
