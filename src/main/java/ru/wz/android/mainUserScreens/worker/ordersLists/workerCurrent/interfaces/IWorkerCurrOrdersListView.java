/*
 * View contract for the worker's current orders. It adds showing online statuses from an
 * int-to-int SparseIntArray, and a prompt to undo deleting the order with the given id.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerCurrent.interfaces;

import android.util.SparseIntArray;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;

public interface IWorkerCurrOrdersListView extends IOrdersListView {

    void updateOnlineStatuses(SparseIntArray onlineMap);

    void showCancelDeletedPromt(int orderId);

}
