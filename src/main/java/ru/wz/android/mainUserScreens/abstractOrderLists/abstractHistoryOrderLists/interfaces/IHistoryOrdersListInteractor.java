/*
 * Interactor contract for order history, adding a fetch of orders that starts from a given offset.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;

public interface IHistoryOrdersListInteractor extends IOrdersListInteractor {
    void getOrders(Long offset);
}
