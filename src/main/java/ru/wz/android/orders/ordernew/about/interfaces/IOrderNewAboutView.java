/*
 * Declares what the presenter drives on screen: order and customer details, an error panel for an
 * unmet worker requirement, and the layout of the action buttons.
 */
package ru.wz.android.orders.ordernew.about.interfaces;

import ru.wz.android.models.OrderPublic;
import ru.wz.android.models.WorkerNecessaryStepsEnum;
import ru.wz.android.models.candidate.User;
import ru.wz.android.mvp.interfaces.IView;

public interface IOrderNewAboutView extends IView {

    void showOrder(OrderPublic order);

    void showUser(User user);

    void hideError();

    void showError(WorkerNecessaryStepsEnum canReceive);

    /**
     * Receives the status value of an online roster item.
     */
    void setUserOnlineStatus(int onlineStatus);

    void showAllButtons();

    void hideButtons();

    void showOnlyDeclineButton();

    void showSubscriptionSelectDialog();

    /**
     * Receives the subscription options fetched after a subscription error, passed as an untyped
     * object.
     */
    void addErrorPayload(Object payload);
}
