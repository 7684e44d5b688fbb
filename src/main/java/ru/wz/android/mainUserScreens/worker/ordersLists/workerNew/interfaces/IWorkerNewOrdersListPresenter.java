/*
 * Contract the worker's new-orders list screen calls into. It extends the common orders-list
 * presenter and also serves as an error-processing delegate. It adds filter, decline,
 * undo-deletion, notification-settings and subscription-payment actions, plus queries for the sort
 * order and whether the list is showing.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;
import ru.wz.android.mainUserScreens.worker.views.ErrorProcessorDelegate;
import ru.wz.android.models.OrderPublic;

public interface IWorkerNewOrdersListPresenter extends IOrdersListPresenter, ErrorProcessorDelegate {

    void clickedFilters();

    void orderDeclineSuccess(int id);

    void declineOrder(List<OrderPublic> orders);

    void cancelDecline(List<OrderPublic> orders);

    int getSort();

    void cancelOrderDeletion(int orderId);

    void clickedNotificationSettingsButton();

    void paySubscription(int id, Float cost);

    boolean isOrdersListShowing();
}
