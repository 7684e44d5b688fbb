/*
 * Declares the new-order screen's display operations: a fake chat for an order id, a deleted stub,
 * subscription error codes, order and employer updates, and bottom sheet recalculation.
 */
package ru.wz.android.orders.ordernew.interfaces;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.candidate.User;
import ru.wz.android.mvp.interfaces.IView;

public interface IOrderNewView extends IView {
    void showFakeChat(int orderId);

    void hideFakeChat();

    void showDeletedStub();

    void showPaySubscriptionError(int errorCode);

    void updateOrder(OrderPublic order);

    void showEmployer(User user);

    void recalculateBottomSheet();
}
