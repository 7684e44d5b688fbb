/*
 * Screens request control can open after a handled request. Of these, the handlers shown use
 * goToProfile and goToOrder, taking the order id from the event.
 */
package ru.wz.android.shared.requestcontrol.interfaces;

import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.orders.controlOrder.OrderControlAction;
import ru.wz.android.orders.controlOrder.approve.models.ApproveData;
import ru.wz.android.orders.controlOrder.negotiation.models.NegotiationData;

public interface IRequestControlNavigator extends INavigator {
    void goToProfile();
    void goToOrder(int orderId);
    void goToPhoneConfirm();
    void goToCreateOrder(int eventId);
    void goToCreateVacancy(int editedVacancyId);
    void goToAcceptNew(int orderId);
    void goToApprove(int orderId, ApproveData approveData);
    void goToNegotiation(int orderId, OrderControlAction action, NegotiationData negotiateData);
}
