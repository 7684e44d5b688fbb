/*
 * Presenter contract for the worker's current orders list. It adds a refresh of order statuses,
 * plus declining a list of orders and undoing that decline.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;
import ru.wz.android.models.OrderPublic;

public interface IWorkerCurrOrdersListPresenter extends IOrdersListPresenter {
    void updateOrdersStatuses();

    void declineOrder(List<OrderPublic> list);

    void cancelDecline(List<OrderPublic> ordersWithFlag);

}
