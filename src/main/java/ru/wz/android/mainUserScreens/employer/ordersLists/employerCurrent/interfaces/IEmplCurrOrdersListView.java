/*
 * Orders list view contract that adds updating an order's view counts, online statuses keyed by
 * id, a candidate removal dialog, a notification-disabled alert, a lack-of-money bottom sheet for
 * an order, and a full-screen loader.
 */
package ru.wz.android.mainUserScreens.employer.ordersLists.employerCurrent.interfaces;

import android.util.SparseIntArray;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;
import ru.wz.android.models.OrderViews;

public interface IEmplCurrOrdersListView extends IOrdersListView {
    void updateOrderViews(OrderViews orderViews);

    void updateOnlineStatuses(SparseIntArray onlineStatusesById);

    void showPersonalRemoveCandidateDialog();

    void showNotificationDisabledAlert();

    void hideNotificationDisabledAlert();

    void showLackMoneyBottomSheet(int orderId, int lackMoney);

    void showFullScreenLoader();

    void hideFullScreenLoader();
}
