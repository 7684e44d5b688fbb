/*
 * Adds a move to a given order's screen to the general order navigation.
 */
package ru.wz.android.orders.ordernew.interfaces;

import ru.wz.android.orders.order.interfaces.IOrderNavigator;

public interface IOrderNewNavigator extends IOrderNavigator {

    void gotoOrder(int orderId);

}
