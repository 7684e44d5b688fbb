package ru.wz.android.mainUserScreens.abstractOrderLists.interfaces;

import android.util.SparseIntArray;

import java.util.List;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.mvp.interfaces.IView;

/**
 * Passive view for an order list. It shows orders, the empty state and unread counts.
 */
public interface IOrdersListView extends IView {
    void showEmptyView();
    void hideEmptyView();
    void closeActionMode();
    void showOrders(List<OrderPublic> orders);
    void showUnreadCount(SparseIntArray responseIdMap);
}
