/*
 * Orders list presenter contract that adds deleting an order, undoing a deletion by id, and
 * handling the notification settings, delete dialog and create order clicks.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListPresenter;
import ru.wz.android.models.OrderPublic;

public interface IEmplCurrOrdersListPresenter extends IOrdersListPresenter {
    void deleteOrder(OrderPublic orderPublic);

    void cancelOrderDeletion(int orderId);

    void clickedNotificationSettingsButton();

    void showDeleteOrderDialog(int orderId);

    void clickedCreateOrder();
}
