/*
 * View contract for the worker's new-orders list, on top of the common orders-list view. It covers
 * showing and hiding step errors, decline animation, subscription dialogs, restoring deleted
 * orders, the notification-disabled alert, the logic-test result and the admin block date.
 */
package ru.wz.android.mainUserScreens.worker.ordersLists.workerNew.interfaces;

import ru.wz.android.mainUserScreens.abstractOrderLists.interfaces.IOrdersListView;
import ru.wz.android.models.WorkerNecessaryStepsEnum;

public interface IWorkerNewOrdersListView extends IOrdersListView {

    //ошибки
    void showError(WorkerNecessaryStepsEnum step);

    void hideError();

    void updateRecycler(int pos);

    void animateDecline(int id);

    void showSubscriptionSelectDialog();

    void showSubscriptionPaid(int days, long date);

    void showCancelDeletedPromt(int orderId);

    void hideNotificationDisabledAlert();

    void showNotificationDisabledAlert();

    void showLogicTestCompleted();

    void addErrorPayload(Object payload);

    void showBlockedByAdminDate(long blockedTill);
}
