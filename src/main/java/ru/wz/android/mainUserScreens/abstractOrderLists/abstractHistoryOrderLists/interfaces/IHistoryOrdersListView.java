/*
 * View contract for order history that adds a callback receiving the orders loaded by a load-more
 * request.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.abstractHistoryOrderLists.interfaces;

import java.util.List;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;
import ru.wz.android.models.OrderPublic;

public interface IHistoryOrdersListView extends IOrdersListView {

    void onLoadMore(List<OrderPublic> orders);

}
