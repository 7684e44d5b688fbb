/*
 * Orders list interactor contract that adds reading view counts for an order, cancelling an order,
 * undoing that cancel, and fetching candidates for several orders.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListInteractor;
import ru.wz.android.models.OrderViews;

public interface IEmplCurrOrdersListInteractor extends IOrdersListInteractor{
    OrderViews getOrderViews(int orderId);
    void cancelOrder(int orderId);
    void cancelOrderDelete(int orderId);
    void getCandidates(List<Integer> ordersIds);
}
