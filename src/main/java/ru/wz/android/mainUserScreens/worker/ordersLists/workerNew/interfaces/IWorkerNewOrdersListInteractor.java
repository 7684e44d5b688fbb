/*
 * Contract for the interactor behind the worker's new-orders list. It joins the common orders-list
 * contract and the subscription-payment contract, and adds calls for declining orders,
 * subscription state, profile and settings loading. Most calls return nothing, so their results
 * cannot come back as return values. Only the sort value, the two shown-flags and the city update
 * answer the caller directly.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces;

import java.util.List;

import ru.wz.android.finances.subscription.interfaces.ISubscriptionPaymentInteractor;
import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;
import ru.wz.android.models.OrderPublic;

public interface IWorkerNewOrdersListInteractor extends IOrdersListInteractor, ISubscriptionPaymentInteractor {

    int getSort();

    void saveOrdersOpen(List<OrderPublic> orders);

    void declineOrder(List<OrderPublic> orders);

    void cancelDecline(List<OrderPublic> orders);

    void getSubscriptionInfo();

    /**
     * The 72-hour and 24-hour flags come as getter and setter pairs, and each setter stores the
     * value it is given.
     */
    boolean isSubscriptionEndSoon72hShown();

    void setSubscriptionEndSoon72hShown(boolean isOnce);

    boolean isSubscriptionEndSoon24hShown();

    void setSubscriptionEndSoon24hShown(boolean isOnce);

    void getResponsibilityTest();

    void cancelOrderDelete(int id);

    void getNecessarySteps();

    void loadProfile();

    boolean updateCitiesForOrders(List<OrderPublic> orders);

    void getFreelancerPageSettings();

    void requestDepositPaySubscriptionConfirm(boolean confirm);
}
