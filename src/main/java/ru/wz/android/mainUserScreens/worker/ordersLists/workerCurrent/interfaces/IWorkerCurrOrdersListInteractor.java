/*
 * Interactor contract for the worker's current orders list. It adds two operations on a list of
 * orders to the general list interactor: declining them, and undoing a decline.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;
import ru.wz.android.models.OrderPublic;

public interface IWorkerCurrOrdersListInteractor extends IOrdersListInteractor {

    void declineOrder(List<OrderPublic> list);

    void cancelDecline(List<OrderPublic> ordersWithFlag);

}
