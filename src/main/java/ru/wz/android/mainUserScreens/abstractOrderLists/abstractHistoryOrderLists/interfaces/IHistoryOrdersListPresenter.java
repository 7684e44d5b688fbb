/*
 * Presenter contract for order history that adds a request to refresh the order list.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;

public interface IHistoryOrdersListPresenter extends IOrdersListPresenter {

    void refreshOrders();

}
