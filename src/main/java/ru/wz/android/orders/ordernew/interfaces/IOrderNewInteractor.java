/*
 * Declares the new-order screen's data operations: loading profile and user info, watching the
 * roster for a set of user ids, order views, notifications, and declining orders. Only
 * getOrderById and getMyUserId return values; the rest are void.
 */
package ru.wz.android.orders.ordernew.interfaces;

import java.util.List;
import java.util.Set;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IOrderNewInteractor extends Interactor {
    void forceLoadProfile();

    void getUserInfo(int newUserId);

    void startWatchRoster(Set<Integer> users);

    void stopWatchRoster();

    void getCanReceiveStatus(boolean isUserStatus);

    void sendOrderView(int orderId);

    void clearNotifications(int orderId);

    void declineOrder(List<OrderPublic> declineOrders);

    OrderPublic getOrderById(int orderId);

    int getMyUserId();
}
